package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * An exception indicating that an HTTP response code was encountered.
 */
public final class ResponseCodeException extends HttpRequestException {

	/**
	 * Only the response code reaches the message; the other arguments are accepted but not kept by
	 * this constructor.
	 */
	public ResponseCodeException(int responseCode, String responseMessage, IOException cause,
			Map<String, List<String>> responseHeaders, DataRequestSpec callerRequest, byte[] responseBody) {
		super("Response code: " + responseCode, cause, callerRequest, 2004);
	}

}
