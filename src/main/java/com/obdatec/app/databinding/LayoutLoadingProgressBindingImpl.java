/*
 * Maps the loading-progress layout's views and drives their visibility from one boolean. The
 * constructor collects the two views with mapBindings, and invalidateAll then marks the binding
 * dirty. setIsShowProgress stores the value, sets a dirty bit, notifies observers and requests a
 * rebind. executeBindings later consumes the bits and passes the parent layout and the flag to
 * CustomBindingAdapter.showHide. mDirtyFlags is the shared state, and every read or write of it is
 * guarded by synchronized(this).
 */
package com.obdatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.augment.Utils.CustomBindingAdapter;

public class LayoutLoadingProgressBindingImpl extends LayoutLoadingProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the progress bar's id in slot 1 of the bindings array. Slot 0 is the root, which gives
    // the count of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.input_progress_bar, 1);
  }

  /**
   * Bit 0x1 marks the flag as changed and 0x2 marks a full invalidation. The initial -1 is
   * replaced when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutLoadingProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutLoadingProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[1]
        );
    this.clPbParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings tests both bits
      // together, so the flag is still applied.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 is accepted, the same id that setIsShowProgress notifies with. The
    // (boolean) cast unboxes, so a null or non-Boolean value throws.
    if (9 == variableId) {
      setIsShowProgress((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShowProgress(boolean IsShowProgress) {
    this.mIsShowProgress = IsShowProgress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a set that arrives during this pass marks
      // the binding dirty again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isShowProgress = mIsShowProgress;
    // Example: after construction the flags are 0x2, and after setIsShowProgress(true) they are
    // 0x3. Since 0x3 & 0x3 is non-zero, showHide runs. A later pass with nothing set sees 0 and
    // skips.
    if ((dirtyFlags & 0x3L) != 0) {
      CustomBindingAdapter.showHide(this.clPbParent, isShowProgress);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): isShowProgress
      flag 1 (0x2L): null
    flag mapping end*/
}
