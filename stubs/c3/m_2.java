/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form loader: a builder source and the form data that the update left. */
package c3;

import androidx.appcompat.widget.l_2;

import java.util.concurrent.atomic.AtomicReference;

public final class m_2 {
    public final n0_2<l_2> a;
    public final AtomicReference<n_2> b = new AtomicReference<>();

    m_2(d component) {
        a = () -> new l_2(component);
    }
}
