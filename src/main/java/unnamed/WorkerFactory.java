/*
 * Creates a new WorkerComponent on each get() from four providers: two of Client, then Reporter
 * and Scheduler. The two Client providers share a type, so swapping them would still compile but
 * hand the clients to the wrong parameters.
 */
package unnamed;

public final class WorkerFactory implements Provider {

    public final Provider<Client> firstProvider;
    public final Provider<Client> secondProvider;

    public final Provider<Reporter> thirdProvider;
    public final Provider<Scheduler> fourthProvider;

    public WorkerFactory(
            Provider<Client> firstProvider,
            Provider<Client> secondProvider,
            Provider<Reporter> thirdProvider,
            Provider<Scheduler> fourthProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        return new WorkerComponent(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get(),
                fourthProvider.get()
        );
    }
}
