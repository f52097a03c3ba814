package com.syneno.bdr.comm.network.resources;

import app.core.ApiException;

/** Part of the server API (ApiContract): the ranking call. */
public interface RankingResource {
    RankingVO fetchRanking(String a, String b, String c, String d, String e) throws ApiException;
}
