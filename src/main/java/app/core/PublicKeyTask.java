package app.core;

public class PublicKeyTask implements DataSource {
	public PublicKeyTask(PasswordEditDialog owner) {
		this.owner = owner;
	}

	public final PasswordEditDialog owner;

	@Override
	public void save(ApiResponse3 response) {
      	KeyResult result = (KeyResult) response;
      	PasswordEditDialog.getFilter(owner).setPublicKey(result.getPublicKey());
	}

	@Override
	public ApiResponse3 fetch(String... params) throws ApiException {
		return new ApiFactory().getDefaultService().requestPublicKey();
	}
}
