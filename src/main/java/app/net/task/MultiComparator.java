/*
 * Puts four comparison orders in one Comparator, chosen by kind. Map entries compare by the e
 * field of their ck.a_2.a_3 values, rising; dd.a_2 records compare by b, falling; em values
 * compare through ap.d; and strings compare by their characters from index 4 on, with the shorter
 * string first on a tie.
 */
package app.net.task;

import com.tencent.gaya.foundation.internal.ck;
import com.tencent.gaya.foundation.internal.dd;
import com.tencent.mapsdk.internal.ap;
import com.tencent.mapsdk.internal.em;

import java.util.Comparator;
import java.util.Map;

import registry.NamedInstance;

public final class MultiComparator implements Comparator {
    public static final MultiComparator ENTRY_VALUE = new MultiComparator(0);
    public static final MultiComparator RECORD_VALUE = new MultiComparator(1);
    public static final MultiComparator PRIMARY = new MultiComparator(2);
    public static final MultiComparator STRING_ORDER = new MultiComparator(3);
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The difference of the e values is cast to int; a smaller first value gives a
                // negative result, so entries sort in rising order of e.
                return (int) (((ck.a_2.a_3) ((Map.Entry) obj).getValue()).e - ((ck.a_2.a_3) ((Map.Entry) obj2).getValue()).e);
            case 1:
                // Subtracting in reverse order (second minus first) sorts by b in falling order;
                // with b values 3 and 7, compare returns 7 - 3 = 4, so the 7 comes first.
                return ((dd.a_2) obj2).b - ((dd.a_2) obj).b;
            case 2:
                return ap.d((em) obj, (em) obj2);
            default:
                String left = (String) obj;
                String right = (String) obj2;
                Map<String, NamedInstance> instances = NamedInstance.instances;
                // Compares the names from the fifth character on, then by length
                int min = Math.min(left.length(), right.length());
                // The first four characters are never compared; for example, "abcdX" against
                // "zzzzA" reaches index 4, where 'X' is greater than 'A', so the result is 1.
                for (int i = 4; i < min; i++) {
                    char charAt = left.charAt(i);
                    char charAt2 = right.charAt(i);
                    if (charAt != charAt2) {
                        return charAt < charAt2 ? -1 : 1;
                    }
                }
                int length = left.length();
                int length2 = right.length();
                // Equal length and no differing character from index 4 on give 0, even when the
                // first four characters differ.
                if (length == length2) {
                    return 0;
                }
                return length < length2 ? -1 : 1;
        }
    }
}
