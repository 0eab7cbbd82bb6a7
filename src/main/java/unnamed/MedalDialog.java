/*
 * A dialog that shows one medal through MedalDialogBinding, wiring the close listener to sportIcon
 * and the next listener to titleText. setMedal pushes the medal and a sport flag into the binding,
 * and it can be called again to show another medal on the same open dialog.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welvilin.fitness.data.entity.MedalInfo;

/**
 * Shows a newly awarded medal. The binding's titleText is the "btn" view (next medal) and its
 * sportIcon the "btn_close" view.
 */
public class MedalDialog extends Dialog {
    private final MedalDialogBinding binding;

    public MedalDialog(@NonNull Context context, MedalInfo medalInfo, View.OnClickListener closeListener, View.OnClickListener nextListener) {
        super(context);
        binding = MedalDialogBinding.inflate(LayoutInflater.from(context));
        binding.sportIcon.setOnClickListener(closeListener);
        binding.titleText.setOnClickListener(nextListener);
        setContentView(binding.getRoot());
        // Binds the first medal; later medals go through the same method.
        setMedal(medalInfo);
    }

    /**
     * Types 2 to 5 are exercise goals (days, weeks, lessons, calories): those are sport medals.
     */
    public void setMedal(MedalInfo medalInfo) {
        binding.setInfo(medalInfo);
        // isSport is true for every type except 1.
        binding.setIsSport(medalInfo.getType() != 1);
    }
}
