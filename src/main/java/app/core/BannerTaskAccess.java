package app.core;

/** Token type of BannerLinkRequestTask's public constructor (NavigationLauncher hands null); carries nothing. */
public final class BannerTaskAccess {
	private BannerTaskAccess() {
	}
}
