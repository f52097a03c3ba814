/*
 * Declares two blocking remote requests, registration and ranking, that take positional string
 * arguments and report failure by throwing ApiException.
 */
package app.core;

import com.syneno.bdr.comm.network.resources.RankingVO;

public interface ApiService {
	ApiResponse requestRegistration(String first, String second, String third, String fourth, String fifth, String sixth) throws ApiException;
	RankingVO requestRanking(String first, String second, String third, String fourth, String fifth) throws ApiException;
}
