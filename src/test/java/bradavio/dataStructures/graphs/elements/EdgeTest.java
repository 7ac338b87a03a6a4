/*
 * Checks the two Edge flags: isDirected is true only with DIRECTION_PESENT, and isWeigheted only
 * when a numeric weight is given.
 */
package bradavio.dataStructures.graphs.elements;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bradavio.dataStructures.graphs.Graph;

import org.junit.Test;

public class EdgeTest
{
	private final Node nodeA = new Node(1);
	private final Node nodeB = new Node(2);

	@Test
	public void onlyDirectionPresentIsDirected()
	{
		assertTrue(new Edge(nodeA, nodeB, Edge.DIRECTION_PESENT).isDirected());
		assertFalse(new Edge(nodeA, nodeB).isDirected());
		// A graph direction constant passed as the edge direction still gives an undirected edge.
		assertFalse(new Edge(nodeA, nodeB, Graph.DIRECTION_OPTIONAL).isDirected());
	}

	@Test
	public void onlyANumberWeightIsWeighted()
	{
		assertTrue(new Edge(nodeA, nodeB, Edge.DIRECTION_NONE, 2.5).isWeigheted());
		assertFalse(new Edge(nodeA, nodeB, Edge.DIRECTION_NONE).isWeigheted());
	}
}
