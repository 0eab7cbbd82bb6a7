/*
 * Pattern-parser keyword node built with type 2 that also carries one child Node. equals adds a
 * child comparison to the parent's check, and toString prints the child followed by the rest of
 * the chain.
 */
package unnamed;

import ch.qos.logback.core.pattern.parser.Node;
import ch.qos.logback.core.pattern.parser.SimpleKeywordNode;

/**
 * A node of type 2 that holds one child node.
 */
public class CompositeNode extends SimpleKeywordNode {
	
	// The contained node
	public Node childNode;
	
	public CompositeNode(String fileUri) {
		super(2, fileUri);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (super.equals(obj)) {
			if (!(obj instanceof CompositeNode)) {
				return false;
			}
			CompositeNode that = (CompositeNode) obj;
			// Null-aware: two null children are equal, and a null child never equals a non-null
			// one.
			boolean equal = (childNode != null ? childNode.equals(that.childNode) : that.childNode == null);
			return equal;
		}
		return false;
	}
	
	public Node getChildNode() {
		return childNode;
	}

	@Override
	public int hashCode() {
		// Uses the parent hash, which ignores childNode. Nodes equal here are also equal under
		// super.equals, so they still share a hash.
		return super.hashCode();
	}

	public void setChildNode(Node childNode) {
		this.childNode = childNode;
	}

	@Override
	public String toString() {
		String childLabel = childNode != null ? "CompositeNode(" + childNode + ")" : "CompositeNode(no child)";
		return childLabel + detailsString();
	}

	// The rest of the chain; Node's own printNext() is package-private.
	private String detailsString() {
		return getNext() != null ? " -> " + getNext() : "";
	}
	
	
}
