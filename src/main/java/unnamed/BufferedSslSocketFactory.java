/*
 * Wraps the platform default SSL socket factory so that every socket it creates passes through
 * configureSocket before it is returned. Each createSocket overload forwards its arguments
 * unchanged to the delegate. It then applies the receive buffer size from the shared SocketTracker
 * and records the socket in the tracker's sockets collection. Cipher suite queries go straight to
 * the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class BufferedSslSocketFactory extends SSLSocketFactory {
    public final SocketTracker config;
    public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();

    public BufferedSslSocketFactory(SocketTracker config) {
        this.config = config;
    }

    public final Socket configureSocket(Socket socket) throws SocketException {
        // A receiveBufferSize of zero or less leaves the delegate's buffer size alone. For
        // example, 0 skips the setReceiveBufferSize call entirely.
        if (config.receiveBufferSize > 0) {
            socket.setReceiveBufferSize(config.receiveBufferSize);
        }
        // The socket is recorded only after sizing, so a socket whose setReceiveBufferSize throws
        // SocketException is never added to the tracker.
        config.sockets.add(socket);
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return configureSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return configureSocket(delegate.createSocket(s, host, port, autoClose));
    }
}
