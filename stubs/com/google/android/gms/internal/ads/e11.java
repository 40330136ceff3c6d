// Stand-in for the merged class the code calls as com.google.android.gms.internal.ads.e11 (an invented name,
// not Play services code): only the called members.
package com.google.android.gms.internal.ads;

public class e11 {
    /** Tasks.await: a finished task's result (its exception thrown when it failed). */
    public static Object b(tasks.Task<?> task) throws Exception {
        if (!task.isSuccessful()) throw task.getException();
        return task.getResult();
    }

    /** Makes the links in a text view's text clickable (the conversation's login prompt). */
    public static void o(android.widget.TextView textView) {
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
