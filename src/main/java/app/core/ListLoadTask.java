package app.core;

public class ListLoadTask implements DataSource {
	public final InviteEmployeeDialog owner;

	public ListLoadTask(final InviteEmployeeDialog employeeDialog) {
		owner = employeeDialog;
	}

	@Override
	public void save(BaseApiResponse response) {
		InviteEmployeeDialog.getEmployees(owner).clear();
		InviteEmployeeDialog.getEmployees(owner).addAll(((EmployeeListResponse)response).getItems());
		InviteEmployeeDialog.getAdapter(owner).notifyDataSetChanged();
	}

	@Override
	public BaseApiResponse fetch(String... args) throws ApiException {
		return new ApiFactory().getDefaultService().searchItems(InviteEmployeeDialog.getNameInput(owner).getText().toString());
	}
}
