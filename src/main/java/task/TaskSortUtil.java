package task;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Orders the tasks: those others depend on first, then the rest, each in topological order. */
public class TaskSortUtil {
    public static List<Task> sort(List<Task> tasks, Set<Integer> dependedOn, List<Integer> order) {
        List<Task> first = new ArrayList<>();
        List<Task> rest = new ArrayList<>();
        for (int index : order) {
            (dependedOn.contains(index) ? first : rest).add(tasks.get(index));
        }
        first.addAll(rest);
        return first;
    }
}
