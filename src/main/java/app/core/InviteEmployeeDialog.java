/*
 * Dialog for searching employees by name and picking one from a list. The search button's
 * InputSubmitListener and the list's ItemClickListener reach the private fields through the static
 * accessors. runSearch runs a ServiceCallTask with the ListLoadTask as its data source. The
 * employees list is the same instance the adapter displays, so filling it changes what the list
 * view shows once the adapter is notified.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.syneno.bdr.R;

import java.util.ArrayList;

public class InviteEmployeeDialog extends CommonDialog {
    private EditText nameInput;
    private ListView listView;
    private Button searchButton;
    private ArrayList<TripInfo> employees;
    private EmployeeListAdapter adapter;
    private ServiceCallTask searchTask;
    private DataSource textWatcher = new ListLoadTask(this);
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    public static EditText getNameInput(InviteEmployeeDialog invite) {
        return invite.nameInput;
    }

    public static ArrayList getEmployees(InviteEmployeeDialog invite) {
        return invite.employees;
    }

    public static EmployeeListAdapter getAdapter(InviteEmployeeDialog invite) {
        return invite.adapter;
    }

    public static void triggerSearch(InviteEmployeeDialog invite) {
        invite.runSearch();
    }

    private void runSearch() {
        // A new task is built for each search and replaces the stored one; context must be an
        // Activity or the cast fails.
        searchTask = new ServiceCallTask((Activity) this.context, textWatcher, false);
        searchTask.execute(new String[0]);
    }

    public InviteEmployeeDialog(Context context, ResultCallback callback, Bundle data) {
        super(context, callback, data);
        getWindow().setSoftInputMode(35);

        // Both dialog buttons are hidden, so choosing happens through list clicks.
        setButtonsVisible(false);
        setCustomView(View.inflate(this.context, R.layout.dialog_invite_employee_select, null));

        setTitle(R.string.title_dialog_invite_search);
        initViews();
    }

    private void initViews() {
        listView = (ListView) this.findViewById(R.id.lvInviteEmpList);
        // Created before the adapter, which is handed this exact list.
        employees = new ArrayList<TripInfo>();

        adapter = new EmployeeListAdapter(this, this.context, employees);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(itemClickListener);

        nameInput = (EditText) this.findViewById(R.id.etEmpName);

        searchButton = (Button) this.findViewById(R.id.btnEmpSearch);
        searchButton.setOnClickListener(new InputSubmitListener(this));
    }
}
