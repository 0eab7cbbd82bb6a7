// Stand-in for ML Kit's model options built by CategoryBuilder (ML Kit is not served): it keeps
// the model's hash and whether it is a cloud model.
package unnamed;

public final class ModelOptions {
    private final String modelHash;
    private final Boolean isCloud;

    public ModelOptions(CategoryBuilder builder, ConstructorMarker marker) {
        this.modelHash = CategoryBuilder.getModelHash(builder);
        this.isCloud = CategoryBuilder.getIsCloud(builder);
    }
}
