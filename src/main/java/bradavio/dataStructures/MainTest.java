/*
 * Builds small directed graphs by hand and prints what the graph queries return: whether a
 * dependency sequence could be built, the payload stored under a key, and the keys that touch no
 * edge. Each scenario is a static method that creates its own Graph, adds every node before any
 * edge, and prints to standard output; main runs one of them.
 */
package bradavio.dataStructures;

import bradavio.dataStructures.graphs.Graph;

import java.util.ArrayList;
import java.util.Iterator;

public class MainTest
{
	public static void main(String[] args)
	{
		// Only the cycle-with-isolated-node scenario runs; the other methods run only when called
		// from here.
		submain04_5_circle_dir_with_isolated();
	}

	public static void submain01_6_tree_dir()
	{
		Graph testGraph = new Graph(Graph.DIRECTION_MANDATORY);

		testGraph.addNode(new Integer(1));
		testGraph.addNode(new Integer(3));
		testGraph.addNode(new Integer(4));
		testGraph.addNode(new Integer(8));
		testGraph.addNode(new Integer(10));
		testGraph.addNode(new Integer(5));

		// With these edges 1, 3 and 4 are the sender leaves; 8 and 10 follow once their senders
		// are placed, and 5 comes last, so the sequence is built and "Vem cheio" is printed.
		testGraph.addEdge(1, 8);
		testGraph.addEdge(3, 8);
		testGraph.addEdge(4, 10);
		testGraph.addEdge(8, 5);
		testGraph.addEdge(10, 5);

		ArrayList<Comparable> comps = null;
		try
		{
			comps = testGraph.getDependencySequence();
		} catch (Exception exp)
		{
			// A failed sequence leaves comps null, so the check below prints "Vem nulo".
			System.err.println("Exception: " + exp.getMessage());
		}

		if (comps == null)
		{
			System.out.println("Vem nulo");
		} 
		else
		{
			System.out.println("Vem cheio");
		}
	}

	public static void submain02_7_tree_dir()
	{
		Graph testGraph = new Graph(Graph.DIRECTION_MANDATORY);

		// 1, 2, 8, 3, 7, 5, 9
		testGraph.addNode(new Integer(1));
		testGraph.addNode(new Integer(2));
		testGraph.addNode(new Integer(8));
		testGraph.addNode(new Integer(3));
		testGraph.addNode(new Integer(7));
		testGraph.addNode(new Integer(5));
		testGraph.addNode(new Integer(9));

		// The leaves are 1, 2 and 8; then come 3 (senders 1 and 2), 5 and 9 (sender 8), and 7
		// (senders 3 and 2).
		testGraph.addEdge(1, 3);
		testGraph.addEdge(2, 3);
		testGraph.addEdge(8, 5);
		testGraph.addEdge(8, 9);
		testGraph.addEdge(3, 7);
		testGraph.addEdge(2, 7);

		ArrayList<Comparable> comps = null;
		try
		{
			comps = testGraph.getDependencySequence();
		} catch (Exception exp)
		{
			System.err.println("Exception: " + exp.getMessage());
		}

		if (comps == null)
		{
			System.out.println("Vem nulo");
		} 
		else
		{
			System.out.println("Vem cheio");
		}
	}

	public static void submain04_4_tree_dir()
	{
		Graph testGraph = new Graph(Graph.DIRECTION_MANDATORY);

		testGraph.addNode(new Integer(1), "Senhor um");
		testGraph.addNode(new Integer(2), "Capitão dois");
		testGraph.addNode(new Integer(8), "Ten. um");
		testGraph.addNode(new Integer(4), "Doutor quatro");

		testGraph.addEdge(1, 2);
		testGraph.addEdge(2, 8);
		testGraph.addEdge(8, 4);
		testGraph.addEdge(4, 1);

		System.out.println(testGraph.getNodeData(new Integer(2)));
		System.out.println(testGraph.getNodeData(new Integer(4)));
	}

	public static void submain04_5_circle_dir_with_isolated()
	{
		Graph testGraph = new Graph(Graph.DIRECTION_MANDATORY);

		testGraph.addNode(new Integer(1), "Senhor um");
		testGraph.addNode(new Integer(2), "Capitão dois");
		testGraph.addNode(new Integer(5), "Soldado cinco");
		testGraph.addNode(new Integer(8), "Ten. um");
		testGraph.addNode(new Integer(4), "Doutor quatro");

		// The four edges form the cycle 1, 2, 8, 4, 1, so node 5 is the only key with no edge.
		testGraph.addEdge(1, 2);
		testGraph.addEdge(2, 8);
		testGraph.addEdge(8, 4);
		testGraph.addEdge(4, 1);

		System.out.println(testGraph.getNodeData(new Integer(2)));
		System.out.println(testGraph.getNodeData(new Integer(4)));

		System.out.print("Nodes isolatedes: [");
		ArrayList<Comparable> comps = testGraph.getIsolatedNodes();
		Iterator<Comparable> compsIt = comps.iterator();
		while (compsIt.hasNext())
		{
			Comparable tmpElement = compsIt.next();
			System.out.print(tmpElement);
			// The separator is printed only when another key follows, so the single isolated key
			// prints as [5].
			if (compsIt.hasNext())
			{
				System.out.print(", ");
			}
		}
		System.out.println("].");
	}
}
