package sa;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ra.b_2;

/** Orders the tasks: those others depend on first, then the rest, each in topological order. */
public class a_2 {
    public static List<b_2> a(List<b_2> tasks, Set<Integer> dependedOn, List<Integer> order) {
        List<b_2> first = new ArrayList<>();
        List<b_2> rest = new ArrayList<>();
        for (int index : order) {
            (dependedOn.contains(index) ? first : rest).add(tasks.get(index));
        }
        first.addAll(rest);
        return first;
    }
}
