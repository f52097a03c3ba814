package app.core;

import com.syneno.bdr.comm.network.net.HttpMethod;

import java.util.Collections;
import java.util.List;

/**
 * 서버 요청 파라미터 데이터
 *
 */
public class HttpRequest {
    
    private final List<FormParam> emptyList = Collections.emptyList();
    private HttpMethod method;
    private String body;
    private List<FormParam> params;
    
    public String getBody() {
		return body;
	}
    
    public List<FormParam> getParams() {
		return params;
	}

	public HttpRequest(HttpMethod method, String objectId, List<FormParam> params) {
		this.method = method;

		if (method != HttpMethod.POST && params != null && params.size() != 0) {
			this.body = objectId + RecordParser.unscramble("") + FormParam.encodeForm(params);
			this.params = emptyList;
        } else {
        	this.body = objectId;
        	if (params != null && params.size() != 0) {
        	    this.params = params;
        	} else {
                this.params = emptyList;
        	}
        }
	}
	
	public HttpMethod getMethod() {
		return method;
	}
    
}
