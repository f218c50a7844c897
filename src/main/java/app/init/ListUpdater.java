/*
 * Two callbacks sharing one target. As an observer, e() refills MainActivity.items with the
 * delivered list. As a task continuation, n() passes task.j() to source.d when task.n() is true,
 * and otherwise passes a non-null task.i() to source.c.
 */
package app.init;

import androidx.lifecycle.c0_2;

import com.lordevel.lightingcolors.rgb.ui.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import u9.p0_2;

public final class ListUpdater implements c0_2, r7.a_2 {
    public final Object target;

    public ListUpdater(Object obj) {
        this.target = obj;
    }

    @Override
    public final void e(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        ArrayList arrayList = (ArrayList) obj;
        int clinit = MainActivity.$r8$clinit;
        ac.i_2.f(mainActivity, "this$0");
        ArrayList arrayList2 = mainActivity.items;
        // Clearing and refilling keeps the same list instance, so anything already holding
        // mainActivity.items sees the new contents; an empty delivered list leaves it empty.
        arrayList2.clear();
        arrayList2.addAll(arrayList);
    }

    @Override
    public final Object n(r7.g_2 task) {
        r7.h_2 source = (r7.h_2) this.target;
        ExecutorService executor = p0_2.a;
        if (task.n()) {
            source.d(task.j());
        } else if (!(task.i() == null)) {
            source.c(task.i());
        }
        // When task.n() is false and task.i() is null, nothing is forwarded.
        return null;
    }
}
