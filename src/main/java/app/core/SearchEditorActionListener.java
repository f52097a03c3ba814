package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.syneno.bdr.comm.ui.ActivitySearch;

/**
 * Runs the search when the user presses Enter or sends one of several IME actions. It hides the
 * keyboard, then reloads the search.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
	public final ActivitySearch search;

	public SearchEditorActionListener(ActivitySearch search) {
		this.search = search;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Hardware Enter is checked first because it arrives with a KeyEvent, while soft-keyboard
		// actions may come with a null event.
		if (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
			AppUtils.hideKeyboard(v);
			ActivitySearch.reloadSearch(search);
		} else if (actionId == EditorInfo.IME_ACTION_SEARCH ||
				actionId == EditorInfo.IME_ACTION_DONE ||
				actionId == EditorInfo.IME_ACTION_NEXT ||
				actionId == EditorInfo.IME_ACTION_GO ||
				actionId == EditorInfo.IME_ACTION_NONE ||
				actionId == EditorInfo.IME_ACTION_SEND){
			AppUtils.hideKeyboard(v);
			ActivitySearch.reloadSearch(search);
		}
		// Returning false lets the editor go on with its default handling of the action.
		return false;
	}
}
