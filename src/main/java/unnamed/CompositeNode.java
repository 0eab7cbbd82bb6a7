package unnamed;

/**
 * A node of type 2 that holds one child node.
 */
public class CompositeNode extends TypedNode {
	
	// The contained node
	public TreeNode childNode;
	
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
			boolean equal = (childNode != null ? childNode.equals(that.childNode) : that.childNode == null);
			return equal;
		}
		return false;
	}
	
	public TreeNode getChildNode() {
		return childNode;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	public void setChildNode(TreeNode childNode) {
		this.childNode = childNode;
	}

	@Override
	public String toString() {
		String childLabel = childNode != null ? "CompositeNode(" + childNode + ")" : "CompositeNode(no child)";
		return childLabel + detailsString();
	}
	
	
}
