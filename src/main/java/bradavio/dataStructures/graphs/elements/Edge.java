/*
 * Links two Node objects with a direction flag and an optional weight; Graph reads the endpoint
 * keys and isDirected to decide senders and receivers.
 */
package bradavio.dataStructures.graphs.elements;

/**
 * Represents the edges of a Graph object
 */
public class Edge
{
	// CONSTANTS <
	public static final byte DIRECTION_NONE = 1;
	/**
	 * Equals 2, the same value as Graph.DIRECTION_MANDATORY, and differs from DIRECTION_NONE (1).
	 */
	public static final byte DIRECTION_PESENT = 1 << 1;
	// CONSTANTS >

	private int hasDirection;
	private Node elementA;
	private Node elementB;
	private double weight;

	public Edge(Node elementA_arg, Node elementB_arg)
	{
		this(elementA_arg, elementB_arg, DIRECTION_NONE);
	}

	public Edge(Node elementA_arg, Node elementB_arg, int hasDirection_arg)
	{
		// NaN stands for no weight, which isWeigheted tests.
		this(elementA_arg, elementB_arg, hasDirection_arg, Double.NaN);
	}

	public Edge(Node elementA_arg, Node elementB_arg, int hasDirection_arg, double weight_arg)
	{
		this.elementA = elementA_arg;
		this.elementB = elementB_arg;
		this.hasDirection = hasDirection_arg;
		this.weight = weight_arg;
	}

	public boolean isWeigheted()
	{
		if (!Double.isNaN(weight))
		{
			return true;
		}
		return false;
	}

	public boolean isDirected()
	{
		// Only the exact value 2 counts; 1 or any other number means undirected.
		if (hasDirection == DIRECTION_PESENT)
		{
			return true;
		}
		return false;
	}

	public Comparable getNodeAIdentification()
	{
		if (elementA != null)
		{
			return elementA.getIdentification();
		}
		return null;
	}

	public Comparable getNodeBIdentification()
	{
		if (elementB != null)
		{
			return elementB.getIdentification();
		}
		return null;
	}
}
