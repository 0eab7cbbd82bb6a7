/*
 * Holder pairing a list of CameraX UseCases with an optional ViewPort. The nested Builder collects
 * use cases in insertion order, and its build rejects an empty list.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.camera.core.ViewPort;

import androidx.core.util.Preconditions;

import androidx.annotation.RequiresApi;
import androidx.camera.core.UseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组{@link UseCase}及其共用的{@link ViewPort}
 */
@RequiresApi(21)
public final class UseCaseGroup {
    @Nullable
    private final ViewPort mViewPort;
    @NonNull
    private final List<UseCase> mUseCases;

    public UseCaseGroup(@Nullable ViewPort viewPort,
            @NonNull List<UseCase> useCases) {
        mViewPort = viewPort;
        // The list is stored as given, not copied, so getUseCases returns the very list object
        // passed in.
        mUseCases = useCases;
    }

    /**
     * 获取所有{@link UseCase}的{@link List}
     */
    @NonNull
    public List<UseCase> getUseCases() {
        return mUseCases;
    }

    /**
     * 获取{@link ViewPort}
     */
    @Nullable
    public ViewPort getViewPort() {
        return mViewPort;
    }

    /** {@link UseCaseGroup}的建造者 */
    public static final class Builder {
        private ViewPort mViewPort;
        private final List<UseCase> mUseCases = new ArrayList<>();

        /** 给{@link UseCaseGroup}添加{@link UseCase} */
        @NonNull
        public Builder addUseCase(@NonNull UseCase useCase) {
            mUseCases.add(useCase);
            return this;
        }

        /** 构建{@link UseCaseGroup} */
        @NonNull
        public UseCaseGroup build() {
            // Throws IllegalArgumentException if no use case was added. A view port never set
            // stays null in the group.
            Preconditions.checkArgument(!mUseCases.isEmpty(), "UseCase must not be empty.");
            // The group shares this builder's list, so calling addUseCase after build also changes
            // the built group's use cases.
            return new UseCaseGroup(mViewPort, mUseCases);
        }

        /** 设置一个{@link ViewPort}给{@link UseCaseGroup} */
        @NonNull
        public Builder setViewPort(@NonNull ViewPort viewPort) {
            mViewPort = viewPort;
            return this;
        }
    }
}
