package com.smart.cleaner.boost.batterysaver.booster.rx;

import io.a.ah;
import io.a.m.b;

/**
 * Each transformer is one shared, stateless lambda. The generic getters cast it to the caller's
 * element type, which is why the unchecked casts hold: nothing in the lambda depends on T.
 */
public class SchedulerTransformers {
    private static final ah io2main =
            upstream -> upstream.c(b.a()).a(io.a.a.b.a_2.a());

    private static final ah computation2main =
            upstream -> upstream.c(b.b()).a(io.a.a.b.a_2.a());

    private static final ah newThread2main =
            upstream -> upstream.c(b.d()).a(io.a.a.b.a_2.a());

    private static final ah single2main =
            upstream -> upstream.c(b.c()).a(io.a.a.b.a_2.a());

    /**
     * Unlike the others, this one adds only the final .a(...) step and no .c(...) step.
     */
    private static final ah mainThread =
            upstream -> upstream.a(io.a.a.b.a_2.a());

    @SuppressWarnings("unchecked")
    public static <T> ah<T, T> ioToMain() {
        return (ah<T, T>) io2main;
    }

    @SuppressWarnings("unchecked")
    public static <T> ah<T, T> computationToMain() {
        return (ah<T, T>) computation2main;
    }

    @SuppressWarnings("unchecked")
    public static <T> ah<T, T> newThreadToMain() {
        return (ah<T, T>) newThread2main;
    }

    @SuppressWarnings("unchecked")
    public static <T> ah<T, T> singleToMain() {
        return (ah<T, T>) single2main;
    }

    @SuppressWarnings("unchecked")
    public static <T> ah<T, T> mainThread() {
        return (ah<T, T>) mainThread;
    }
}
