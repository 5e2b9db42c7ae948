// Stand-in for the legacy ad SDK's request, which no registry serves: it carries nothing, as MainActivity sets nothing on it.
package com.google.ads;

public class AdRequest {
	/**
	 * ErrorCode has no constants here, unlike the SDK's, which names causes such as NO_FILL.
	 */
	public enum ErrorCode {
	}
}
