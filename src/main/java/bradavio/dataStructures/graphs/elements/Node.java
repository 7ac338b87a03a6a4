/*
 * Pairs a comparable key with an arbitrary payload; Graph stores each node under its key and
 * returns the payload through getData.
 */
package bradavio.dataStructures.graphs.elements;

/**
 * Represents the nodes of a Graph object
 */
public class Node
{
	private Comparable identification;
	private Object content;

	public Node(Comparable identification_arg)
	{
		this(identification_arg, null);
	}

	public Node(Comparable identification_arg, Object content_arg)
	{
		this.identification = identification_arg;
		this.content = content_arg;
	}

	/**
	 * Overloads rather than overrides Object.equals, so it is used only when the argument's static
	 * type is Node; matching is by key alone.
	 */
	public boolean equals(Node otherNode_arg)
	{
		if (otherNode_arg == null)
		{
			return false;
		}
		if (otherNode_arg.getIdentification().equals(this.identification))
		{
			return true;
		}
		return false;
	}

	public Comparable getIdentification()
	{
		return identification;
	}

	public Object getData()
	{
		return content;
	}
}
