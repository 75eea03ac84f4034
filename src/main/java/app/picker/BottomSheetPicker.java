/*
 * Base for a two-option bottom-sheet picker. show stores the context, then builds a full-width
 * BottomSheetDialog from a themed layout and binds its title, cancel button and two item views.
 * Tapping either item is tracked, passed to the subclass's onItemClick, and then closes the
 * dialog. Subclasses supply the title and the item handling, and report results through the
 * listener field.
 */
package app.picker;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import tracking.ClickTracker;

import app.resources2.LayoutIds;
import app.resources2.StyleIds;
import app.resources2.ViewIds;

public abstract class BottomSheetPicker<E> {

    public PickerListener listener;

    public Context context;

    public BottomSheetDialog dialog;

    public TextView itemOneView;

    public TextView itemTwoView;

    public PickerViewModel model;

    /**
     * Both items share this handler. The tap is tracked before the subclass handles it, and the
     * dialog is dismissed only after onItemClick returns, so the handler runs while the dialog is
     * still showing.
     */
    public final View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            onItemClick(v);
            dialog.dismiss();
        }
    };

    public int getLayoutId() {
        return LayoutIds.dialog_base_changer;
    }

    /**
     * Reads the context field, so it must run after show has set it. Each call replaces the dialog
     * field with a new dialog. The layout is inflated through the ActionSheetDialogStyle wrapper,
     * while the dialog itself is built on the plain context.
     */
    public final void buildDialog() {
        Context contextTheme = new ContextThemeWrapper(context,
                StyleIds.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(contextTheme);
        View view = inflater.inflate(getLayoutId(), null);
        dialog = new BottomSheetDialog(context);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setContentView(view);

        bindViews(view);
    }


    /**
     * Subclasses override this and call super first, because it assigns itemOneView and
     * itemTwoView before they set the item text.
     */
    public void bindViews(View view) {
        ((TextView) view.findViewById(ViewIds.title)).setText(context.getResources().getString(getTitleRes()));
        view.findViewById(ViewIds.tv_cancel).setOnClickListener(v -> dismissDialog(v));
        itemOneView = view.findViewById(ViewIds.tv_item1);
        itemTwoView = view.findViewById(ViewIds.tv_item2);
        itemOneView.setOnClickListener(onItemClickListener);
        itemTwoView.setOnClickListener(onItemClickListener);
    }

    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    public abstract void onItemClick(View view);

    public abstract int getTitleRes();

    public BottomSheetPicker(PickerViewModel viewModel) {
        this.model = viewModel;
    }

    /**
     * Each call rebuilds the dialog from scratch for the given context before showing it.
     */
    public void show(Context context) {
        this.context = context;
        buildDialog();
        dialog.show();
    }
}
