package bradavio.dataStructures.graphs;

import bradavio.dataStructures.graphs.elements.Edge;
import bradavio.dataStructures.graphs.elements.Node;
import bradavio.dataStructures.graphs.exceptions.IncompatibleGraphStructureException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Graph keyed by Comparable identifiers; edges sit in a list and hold the Node objects themselves.
 */
public class Graph
{
	// ELEMENTS <
	private ArrayList<Edge> allEdges = new ArrayList<>();

	private HashMap<Comparable, Node> allNodes = new HashMap<>();
	
	/**
	 * Decides which direction flag the two-argument addEdge gives new edges.
	 */
	private byte directionPolitic;
	// ELEMENTS >

	// CONSTANTS <
	public static final byte DIRECTION_NONE = Edge.DIRECTION_NONE;
	public static final byte DIRECTION_MANDATORY = 2;
	public static final byte DIRECTION_OPTIONAL = 3;
	// CONSTANTS >

	// CONSTRUCTORS <
	public Graph()
	{
		this(DIRECTION_OPTIONAL);
	}

	public Graph(byte directionPolitic_arg)
	{
		this.directionPolitic = directionPolitic_arg;
	}
	// CONSTRUCTORS >

	// PUBLIC METHODS <
	public void addNode(Comparable nodeKey_arg)
	{
		addNode(nodeKey_arg, null);
	}

	/**
	 * Putting an existing key replaces its Node and data; edges already added keep the replaced
	 * Node, whose identification still equals the key.
	 */
	public void addNode(Comparable nodeKey_arg, Object nodeObj_arg)
	{
		Node newNode = new Node(nodeKey_arg, nodeObj_arg);
		allNodes.put(nodeKey_arg, newNode);
	}

	public boolean addEdge(Comparable idNodeA_arg, Comparable idNodeB_arg)
	{
		byte directionSet;
		if (this.directionPolitic == DIRECTION_MANDATORY)
		{
			directionSet = Edge.DIRECTION_PESENT;
		} 
		else if (this.directionPolitic == DIRECTION_NONE)
		{
			directionSet = Edge.DIRECTION_NONE;
		}
		else
		{
			// DIRECTION_OPTIONAL, the default, lands here and adds nothing; such graphs need the
			// overload taking a direction flag.
			return false;
		}

		return addEdge(idNodeA_arg, idNodeB_arg, directionSet);
	}

	/**
	 * Returns false and adds nothing when either key is absent; duplicate edges are accepted.
	 */
	public boolean addEdge(Comparable idNodeA_arg, Comparable idNodeB_arg, byte directionFlag_arg)
	{
		// BEGIN / VALIDATE IF BOTH NODES EXISTS
		Node nodeA = allNodes.get(idNodeA_arg);
		Node nodeB = allNodes.get(idNodeB_arg);
		if ((nodeA == null) || (nodeB == null))
		{
			return false;
		}
		// END / VALIDATE IF BOTH NODES EXISTS

		// BEGIN / ADD EDGE
		Edge newEdge = new Edge(nodeA, nodeB, directionFlag_arg);
		return allEdges.add(newEdge);
		// END / ADD EDGE
	}

	/**
	 * Orders keys so each node follows every sender of its incoming edges. Keys are removed
	 * from a copy of the key set, so the graph keeps its nodes on success and on failure alike.
	 */
	public ArrayList<Comparable> getDependencySequence() throws IncompatibleGraphStructureException
	{
		ArrayList<Comparable> returnList = new ArrayList<>();
		Set<Comparable> allNodeKeys = new LinkedHashSet<>(allNodes.keySet());
		Iterator<Comparable> nodesIt = allNodeKeys.iterator();

		// collects the leaf sender nodes first
		while (nodesIt.hasNext())
		{
			Comparable curNodeKey = nodesIt.next();
			// A leaf sender is the A end of at least one edge and the B end of no directed edge;
			// under DIRECTION_NONE there are none, so this method always throws.
			boolean isChildLess = isLeafSenderNode(curNodeKey);
			if (isChildLess)
			{
				returnList.add(curNodeKey);
				nodesIt.remove();
			}
		}

		// throws execption if no leaf was found
		if (returnList.isEmpty())
		{
			// Also reached by a graph with no nodes or no edges, or one where every node receives
			// a directed edge.
			throw new IncompatibleGraphStructureException("No sender leaves found in graph.");
		}

		// get sequence
		while (allNodeKeys.size() > 0)
		{
			// creates a copy of the size of the allNodes set
			int remainingNodes = allNodeKeys.size();

			nodesIt = allNodeKeys.iterator();
			while (nodesIt.hasNext())
			{
				// Keys placed earlier in this same pass already count as senders for keys visited
				// later.
				Comparable currentNodeId = nodesIt.next();

				// according to current sequence
				// if this node is already returnable
				if (isNodeReceiverOf(currentNodeId, returnList) == true)
				{
					// adds the node to the return sequence and removes this node
					// from the global nodes key set
					returnList.add(currentNodeId);
					nodesIt.remove();
				}
			}

			// if the size of the key set was not modified, throws exception
			if (allNodeKeys.size() == remainingNodes)
			{
				// A pass placing nothing means a cycle or a node with no edges at all, since such
				// a node is neither leaf sender nor receiver.
				throw new IncompatibleGraphStructureException("Graph format is not a tree.");
			}
		}

		return returnList;
	}

	public ArrayList<Comparable> getIsolatedNodes()
	{
		// Returns null, not an empty list, for a graph without nodes.
		if ((allNodes == null) || (allNodes.isEmpty()))
		{
			return null;
		}
		if (allEdges == null)
		{
			return null;
		}

		ArrayList<Comparable> returnArrayList = new ArrayList<>();

		Iterator<Comparable> keysIt = allNodes.keySet().iterator();
		while (keysIt.hasNext())
		{
			boolean addCurrent = true;

			Comparable currentKey = keysIt.next();
			Iterator<Edge> allEdgesIt = allEdges.iterator();
			while (allEdgesIt.hasNext())
			{
				Edge currentEdge = allEdgesIt.next();
				// Direction is ignored: being either end of any edge makes a node non-isolated.
				if ((currentEdge.getNodeAIdentification().equals(currentKey)) || (currentEdge.getNodeBIdentification().equals(currentKey)))
				{
					addCurrent = false;
					break;
				}
			}

			if (addCurrent)
			{
				returnArrayList.add(currentKey);
			}
		}

		return returnArrayList;
	}

	/**
	 * Live key-set view: removing a key from it removes the node from the graph.
	 */
	public Set<Comparable> getNodesKey()
	{
		return allNodes.keySet();
	}

	public Object getNodeData(Comparable nodeKey_arg)
	{
		Node tempNode = allNodes.get(nodeKey_arg);

		// A null result cannot be told apart from a node stored without data; nodeExists checks
		// presence.
		if (tempNode == null)
		{
			return null;
		}

		return tempNode.getData();
	}

	public boolean nodeExists(Comparable keySearched_arg)
	{
		return allNodes.containsKey(keySearched_arg);
	}
	// PUBLIC METHODS >

	// PRIVATE HELPERS <
	/**
	 * 
	 * Returns true if every sender of the specified node is among the
	 * specified sender(s) and the node has at least one sender
	 * 
	 * @param nodeIdentification_arg
	 *            specifies the node in this graph to be checked
	 * @param possibleSenders_arg
	 *            specifies the candidates that could be sending information
	 *            to this node
	 * 
	 * @return true if the sender node should be executed before the parameter
	 *         nodeIdentification, false otherwise
	 */
	private boolean isNodeReceiverOf(Comparable nodeIdentification_arg, ArrayList<Comparable> possibleSenders_arg)
	{
		// not possible to perform check, returns if false
		if ((nodeIdentification_arg == null) || (possibleSenders_arg == null))
		{
			return false;
		}

		// Ends true only if at least one edge points at the node, since each such edge either
		// returns false or sets this true.
		boolean hasSender = false;

		Iterator<Edge> edgesIt = allEdges.iterator();
		while (edgesIt.hasNext())
		{
			// separates the current addressed edge and ids of nodes
			Edge curEdge = edgesIt.next();
			// Only the B end is matched and the direction flag is ignored, so undirected edges
			// also make their A node a prerequisite.
			Comparable curBNodeId = curEdge.getNodeBIdentification();

			// check if this edge destination is the
			// currently compared node
			if (nodeIdentification_arg.equals(curBNodeId))
			{
				// assumes no sender until the sender of this edge
				// is found among the possible senders
				hasSender = false;

				Comparable curANodeId = curEdge.getNodeAIdentification();

				// cycles through the identification of all possible sender node
				// or finds the currect node id, or the cycle ends and
				// hasSender = false
				Iterator<Comparable> identificationIt = possibleSenders_arg.iterator();
				while (identificationIt.hasNext())
				{
					Comparable curNodeId = identificationIt.next();

					// if the sender of the current edge has been previously
					// found, sets hasSender to true and leaves the search
					if (curNodeId.equals(curANodeId))
					{
						hasSender = true;
						break;
					}
				}

				// if the current sender has still not found,
				// since this is a valid edge (incident on the current node)
				// this node will have to wait for (receive info from) the
				// sender node to be executed before
				// so it returns false, not going thru the rest of edges
				if (!(hasSender))
				{
					return false;
				}
			}
		}

		// if we went thru all edges and never returned false,
		// it is because this node has a valid (or nulls) sender(s)
		// so return the last computed hasSender
		if (hasSender)
		{
			return true;
		}

		return false;
	}

	/**
	 * True when the node is the A end of at least one edge and the B end of no directed edge.
	 */
	private boolean isLeafSenderNode(Comparable nodeId_arg)
	{
		if (directionPolitic == DIRECTION_NONE)
		{
			return false;
		}
		if (nodeId_arg == null)
		{
			return false;
		}

		int countSends = 0;

		Iterator<Edge> allEdgesIt = allEdges.iterator();
		while (allEdgesIt.hasNext())
		{
			Edge currentEdge = allEdgesIt.next();
			Comparable elemAident = currentEdge.getNodeAIdentification();
			if (nodeId_arg.equals(elemAident))
			{ 
				countSends++; 
			}
			// An undirected edge ending here does not disqualify the node.
			if ((nodeId_arg.equals(currentEdge.getNodeBIdentification())) && (currentEdge.isDirected()))
			{
				return false; 
			}
		}

		if (countSends > 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Mirror of isLeafSenderNode: B end of at least one edge and A end of no directed edge.
	 */
	private boolean isRootReceiverNode(Comparable nodeId_arg)
	{
		if (directionPolitic == DIRECTION_NONE)
		{
			return false;
		}
		if (nodeId_arg == null)
		{
			return false;
		}

		int countReceives = 0;

		Iterator<Edge> allEdgesIt = allEdges.iterator();
		while (allEdgesIt.hasNext())
		{
			Edge currentEdge = allEdgesIt.next();
			Comparable elemBident = currentEdge.getNodeBIdentification();
			if (nodeId_arg.equals(elemBident))
			{ 
				countReceives++; 
			}
			if ((nodeId_arg.equals(currentEdge.getNodeAIdentification())) && (currentEdge.isDirected()))
			{
				return false; 
			}
		}

		if (countReceives > 0)
		{
			return true;
		}
		return false;
	}
	// PRIVATE HELPERS >
}
