package app.core;

/** Reply type of the course queries (base of CourseData). */
public class ApiResult extends BaseApiResponse {
}
