package app.init;

import java.util.Collection;

// A container of disposables: resources holds them (Runnables that release one each), disposed is set once it is disposed.
public final class DisposableContainer {
    public volatile boolean disposed;
    public Collection<Runnable> resources;

    // Releases each of the given disposables.
    public static void dispose(Collection<Runnable> resources) {
        if (resources == null) {
            return;
        }
        for (Runnable resource : resources) {
            resource.run();
        }
    }
}
