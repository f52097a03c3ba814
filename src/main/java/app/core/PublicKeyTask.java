package app.core;

/**
 * Serves as the DataSource that fetches the server's public key and installs it in the password
 * dialog's filter when save runs.
 */
public class PublicKeyTask implements DataSource {
	public PublicKeyTask(PasswordEditDialog owner) {
		this.owner = owner;
	}

	public final PasswordEditDialog owner;

	@Override
	public void save(BaseApiResponse response) {
      	// The response must be a KeyResult; any other type makes this cast throw.
      	KeyResult result = (KeyResult) response;
      	PasswordEditDialog.getFilter(owner).setPublicKey(result.getPublicKey());
	}

	@Override
	public BaseApiResponse fetch(String... params) throws ApiException {
		return new ApiFactory().getDefaultService().requestPublicKey();
	}
}
