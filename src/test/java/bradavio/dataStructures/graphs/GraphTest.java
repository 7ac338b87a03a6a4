/*
 * Exercises Graph through a helper that builds graphs from key arrays and edge pairs. The tests
 * cover dependency sequences, where senders must precede receivers, and the exact messages of
 * IncompatibleGraphStructureException when no such order exists. They also cover isolated-node
 * reporting under mixed edge directions, node data lookup, and which addEdge calls are accepted.
 */
package bradavio.dataStructures.graphs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import bradavio.dataStructures.graphs.elements.Edge;
import bradavio.dataStructures.graphs.exceptions.IncompatibleGraphStructureException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class GraphTest
{
	// HELPERS <
	/**
	 * Builds a graph with the given nodes and, for each pair in edges_arg, an edge from the first
	 * key to the second through the two-argument addEdge.
	 */
	private static Graph graph(byte directionPolitic_arg, int[] nodes_arg, int... edges_arg)
	{
		Graph graph = new Graph(directionPolitic_arg);
		for (int node : nodes_arg)
		{
			graph.addNode(node);
		}
		// edges_arg is read two keys at a time, so it must hold an even count; a trailing lone key
		// would read past the end.
		for (int i = 0; i < edges_arg.length; i += 2)
		{
			graph.addEdge(edges_arg[i], edges_arg[i + 1]);
		}
		return graph;
	}

	private static void assertNoSequence(String message_arg, Graph graph_arg)
	{
		try
		{
			graph_arg.getDependencySequence();
			// The AssertionError from fail is not an IncompatibleGraphStructureException, so it
			// escapes the catch and fails the test when no exception is raised.
			fail("expected IncompatibleGraphStructureException");
		}
		catch (IncompatibleGraphStructureException exp)
		{
			assertEquals(message_arg, exp.getMessage());
		}
	}
	// HELPERS >

	@Test
	public void dependencySequencePutsSendersBeforeReceivers() throws Exception
	{
		// Pairs read as 1→8, 3→8, 4→10, 8→5, 10→5, so 1, 3 and 4 have no incoming edge.
		int[] edges = { 1, 8, 3, 8, 4, 10, 8, 5, 10, 5 };
		Graph graph = graph(Graph.DIRECTION_MANDATORY, new int[] { 1, 3, 4, 8, 10, 5 }, edges);

		ArrayList<Comparable> sequence = graph.getDependencySequence();

		assertEquals(6, sequence.size());
		// The three senders must fill the first three places, in any order.
		assertEquals(new HashSet<Comparable>(Arrays.asList(1, 3, 4)), new HashSet<>(sequence.subList(0, 3)));
		for (int i = 0; i < edges.length; i += 2)
		{
			assertTrue(sequence.toString(), sequence.indexOf(edges[i]) < sequence.indexOf(edges[i + 1]));
		}
		// A second call must return an equal list, so computing the sequence does not change what
		// the graph yields.
		assertEquals(sequence, graph.getDependencySequence());
	}

	@Test
	public void dependencySequenceRejectsGraphsWithoutOrder()
	{
		String noLeaf = "No sender leaves found in graph.";
		String notTree = "Graph format is not a tree.";
		// Cycle 1→2→3→1 gives every node an incoming edge, so there is no starting sender.
		assertNoSequence(noLeaf, graph(Graph.DIRECTION_MANDATORY, new int[] { 1, 2, 3 }, 1, 2, 2, 3, 3, 1));
		// Node 1 is a sender, but 2 and 3 point at each other, which gives the other message.
		assertNoSequence(notTree, graph(Graph.DIRECTION_MANDATORY, new int[] { 1, 2, 3 }, 1, 2, 2, 3, 3, 2));
		Graph withIsolated = graph(Graph.DIRECTION_MANDATORY, new int[] { 1, 2, 3 }, 1, 2);
		assertNoSequence(notTree, withIsolated);
		// A failed call leaves all three nodes in place.
		assertEquals(3, withIsolated.getNodesKey().size());
		// An undirected graph has no sender leaves either.
		assertNoSequence(noLeaf, graph(Graph.DIRECTION_NONE, new int[] { 1, 2 }, 1, 2));
	}

	@Test
	public void isolatedNodesAreThoseOnNoEdge()
	{
		// The optional-direction graph accepts both a directed edge and an undirected one, leaving
		// only 5 untouched.
		Graph graph = graph(Graph.DIRECTION_OPTIONAL, new int[] { 1, 2, 3, 4, 5 });
		graph.addEdge(1, 2, Edge.DIRECTION_PESENT);
		graph.addEdge(4, 3, Edge.DIRECTION_NONE);

		assertEquals(Arrays.asList(5), graph.getIsolatedNodes());
		// An empty graph reports null rather than an empty list.
		assertNull(new Graph().getIsolatedNodes());
	}

	@Test
	public void nodesAndEdgesAreAddedAndLookedUp()
	{
		Graph graph = new Graph();
		graph.addNode("a", "data of a");
		graph.addNode("b");

		assertEquals("data of a", graph.getNodeData("a"));
		assertNull(graph.getNodeData("b"));
		assertNull(graph.getNodeData("c"));
		assertTrue(graph.nodeExists("b"));
		assertFalse(graph.nodeExists("c"));

		// An edge naming the absent key "c" is refused.
		assertFalse(graph.addEdge("a", "c", Edge.DIRECTION_PESENT));
		// On a default-constructed graph the two-argument form is refused, while the
		// three-argument form below succeeds.
		assertFalse(graph.addEdge("a", "b"));
		assertEquals(2, graph.getIsolatedNodes().size());
		assertTrue(graph.addEdge("a", "b", Edge.DIRECTION_PESENT));
		assertTrue(graph.getIsolatedNodes().isEmpty());
	}
}
