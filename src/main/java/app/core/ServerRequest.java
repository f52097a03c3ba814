package app.core;

/**
 * 서버 리퀘스트 처리를 위한 명령 객체 인터페이스
 */
public interface ServerRequest {
	public ApiResponse request(String type, String command, String values) throws ApiException;
}
