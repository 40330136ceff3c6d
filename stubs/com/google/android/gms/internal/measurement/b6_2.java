// Stand-in for Play services' SafeParcelWriter under the name the code calls (b6_2, an invented name; Play
// services is not served): writes fields in the safe-parcel layout (a header of field id and size, then
// the value; an object header whose size is filled in when the object ends).
package com.google.android.gms.internal.measurement;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class b6_2 {
    private b6_2() {
    }

    private static void header(Parcel p, int id, int size) {
        p.writeInt(id | (size << 16));
    }

    private static int begin(Parcel p, int id) {
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void end(Parcel p, int start) {
        int endPos = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(endPos - start);
        p.setDataPosition(endPos);
    }

    /** Begins an object header. */
    public static int d0(Parcel p, int id) {
        return begin(p, id);
    }

    /** Ends the object header begun at start. */
    public static void n0(Parcel p, int start) {
        end(p, start);
    }

    public static void R(Parcel p, int id, int v) {
        header(p, id, 4);
        p.writeInt(v);
    }

    public static void O(Parcel p, int id, float v) {
        header(p, id, 4);
        p.writeFloat(v);
    }

    public static void N(Parcel p, int id, double v) {
        header(p, id, 8);
        p.writeDouble(v);
    }

    public static void J(Parcel p, int id, boolean v) {
        header(p, id, 4);
        p.writeInt(v ? 1 : 0);
    }

    public static void X(Parcel p, int id, String v) {
        if (v == null) return;
        int start = begin(p, id);
        p.writeString(v);
        end(p, start);
    }

    public static void M(Parcel p, int id, byte[] v) {
        if (v == null) return;
        int start = begin(p, id);
        p.writeByteArray(v);
        end(p, start);
    }

    public static void W(Parcel p, int id, Parcelable v, int flags) {
        if (v == null) return;
        int start = begin(p, id);
        v.writeToParcel(p, flags);
        end(p, start);
    }

    public static void Q(Parcel p, int id, android.os.IBinder v) {
        if (v == null) return;
        int start = begin(p, id);
        p.writeStrongBinder(v);
        end(p, start);
    }

    public static void U(Parcel p, int id, long v) {
        header(p, id, 8);
        p.writeLong(v);
    }

    public static void K(Parcel p, int id, android.os.Bundle v) {
        if (v == null) return;
        int start = begin(p, id);
        p.writeBundle(v);
        end(p, start);
    }

    public static void Z(Parcel p, int id, List<?> v) {
        b0(p, id, v);
    }

    public static void b0(Parcel p, int id, List<?> v) {
        if (v == null) return;
        int start = begin(p, id);
        p.writeList(v);
        end(p, start);
    }

    /** React Native's info log of a step (FLog.i). */
    public static void h(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /** The image pipeline's warning log (FLog.w). */
    public static void A(Class<?> cls, String format, Object... args) {
        android.util.Log.w(cls.getSimpleName(), String.format(format, args));
    }

    /** The image pipeline's verbose log of one count (FLog.v). */
    public static void x(int count, String format, Class<?> cls) {
        android.util.Log.v(cls.getSimpleName(), String.format(format, count));
    }

    /** Tasks.await: the result of a (completed) task. */
    public static Object a(he.r_2 task) throws java.util.concurrent.ExecutionException, InterruptedException {
        return task.result;
    }

    /** A warning log under a tag (FLog.w(tag, format, args)). */
    public static void c0(String tag, String format, Object... args) {
        android.util.Log.w(tag, String.format(format, args));
    }

    /** Tasks.forResult: a task completed with the value. */
    public static he.r_2 r(Object value) {
        return new he.r_2(value);
    }

    /** Tasks.forException: a task that failed with the exception. */
    public static tasks.TaskResult q(Exception exception) {
        return new tasks.TaskResult(null, exception);
    }

    /** Logs a warning (tag, format, arguments). */
    public static void E(Object tag, String format, Object[] args) {
        android.util.Log.w(String.valueOf(tag), String.format(format, args));
    }

    /** Tasks.call(executor, callable): the callable runs on the executor and finishes the task. */
    public static tasks.TaskHolder d(java.util.concurrent.Callable callable, java.util.concurrent.Executor executor) {
        tasks.TaskHolder task = new tasks.TaskHolder();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    /** Closes the stream, ignoring a failure (null: nothing). */
    public static void e(java.io.Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (java.io.IOException ignored) {
        }
    }

    /** Tasks.withTimeout: the task's outcome, or a TimeoutException once the time is up. */
    public static tasks.TaskImpl I(tasks.TaskImpl task, long timeout, java.util.concurrent.TimeUnit unit) {
        tasks.TaskCompletionSource source = new tasks.TaskCompletionSource();
        java.util.Timer timer = new java.util.Timer(true);
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                source.task.finishWith(null, new java.util.concurrent.TimeoutException("Timed out waiting for Task"));
            }
        }, unit.toMillis(timeout));
        task.addOnCompleteListener(app.executor.DirectExecutor.INSTANCE, done -> {
            timer.cancel();
            source.task.finishWith(done.isSuccessful() ? done.getResult() : null, done.getException());
        });
        return source.task;
    }
}
