package gb;

import java.util.Collection;

// A container of disposables: q holds them (Runnables that release one each), r is set once it is disposed.
public final class a_2 {
    public volatile boolean r;
    public Collection<Runnable> q;

    // Releases each of the given disposables.
    public static void c(Collection<Runnable> resources) {
        if (resources == null) {
            return;
        }
        for (Runnable resource : resources) {
            resource.run();
        }
    }
}
