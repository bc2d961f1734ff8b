package task;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** A directed graph of task indices: adjacencyLists[from] holds the tasks that depend on task from. */
public class Graph {
    private final int vertices;
    public final List<Integer>[] adjacencyLists;

    @SuppressWarnings("unchecked")
    public Graph(int vertices, int unused) {
        this.vertices = vertices;
        adjacencyLists = new List[vertices];
        for (int i = 0; i < vertices; i++) {
            adjacencyLists[i] = new ArrayList<>();
        }
    }

    /** Topological order (Kahn); a cycle throws IllegalStateException. */
    public List<Integer> topologicalSort() {
        int[] inDegree = new int[vertices];
        for (List<Integer> edges : adjacencyLists) {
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
            for (int to : adjacencyLists[from]) {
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
