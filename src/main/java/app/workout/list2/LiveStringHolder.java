package app.workout.list2;

import b.j.m_2;

/**
 * Holds one String. f() runs only when the reference differs from b.
 */
public class LiveStringHolder {

    public final m_2<String> value =new m_2<>();
    public LiveStringHolder(String value) {
        if (value != this.value.b) {
            this.value.b = value;
            this.value.f();
        }
    }
}
