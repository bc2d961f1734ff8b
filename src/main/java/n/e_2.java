package n;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** A directed graph of task indices: b[from] holds the tasks that depend on task from. */
public class e_2 {
    private final int vertices;
    public final List<Integer>[] b;

    @SuppressWarnings("unchecked")
    public e_2(int vertices, int unused) {
        this.vertices = vertices;
        b = new List[vertices];
        for (int i = 0; i < vertices; i++) {
            b[i] = new ArrayList<>();
        }
    }

    /** Topological order (Kahn); a cycle throws IllegalStateException. */
    public List<Integer> c() {
        int[] inDegree = new int[vertices];
        for (List<Integer> edges : b) {
            for (int to : edges) {
                inDegree[to]++;
            }
        }
        ArrayDeque<Integer> ready = new ArrayDeque<>();
        for (int i = 0; i < vertices; i++) {
            if (inDegree[i] == 0) {
                ready.add(i);
            }
        }
        List<Integer> order = new ArrayList<>();
        while (!ready.isEmpty()) {
            int from = ready.poll();
            order.add(from);
            for (int to : b[from]) {
                if (--inDegree[to] == 0) {
                    ready.add(to);
                }
            }
        }
        if (order.size() != vertices) {
            throw new IllegalStateException("Exists a cycle in the graph");
        }
        return order;
    }
}
