/*
 * Copies the elements of an ElementIterable into a new ArrayList in iteration order, then returns
 * whatever m_2.H gives for that list.
 */
package app.collections;

import com.google.gson.internal.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnmodifiableLists extends ElementCollection {

    public static final List toUnmodifiableList(ElementIterable sequence) {
        ArrayList list = new ArrayList();
        Iterator iter = sequence.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            list.add(element);
        }
        return m_2.H(list);
    }

}
