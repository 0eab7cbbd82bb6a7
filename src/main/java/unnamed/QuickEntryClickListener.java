package unnamed;

import android.content.Context;

import com.qiyukf.unicorn.api.QuickEntry;

public abstract class QuickEntryClickListener {
	/**
	 * 点击动作回调方法
	 *
	 * @param context 上下文
	 * @param entry   快捷入口信息
	 */
	public abstract void onClick(Context context, String custom, QuickEntry entry);
}
