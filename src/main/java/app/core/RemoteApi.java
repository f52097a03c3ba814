/*
 * Implements ApiContract by turning each call into one request through a TextResolver and handing
 * the text it returns to a parser object, whose getter builds the typed result. Most request
 * methods fill an ordered list of FormParam name/value pairs, first one pair built from
 * constant-argument calls and then the arguments. They pass that list with an endpoint to
 * postForm, which puts an R.g prefix and basePath in front before calling client.resolve. A few
 * methods skip the form and pass a path straight to requestRaw or requestPlain. The one-line
 * overrides at the end reuse these request methods under the interface's names, so several
 * interface calls share one endpoint and parser.
 */
package app.core;

import static app.core.RecordParser.unscramble;

import android.text.TextUtils;

import com.syneno.bdr.comm.network.resources.RankingResponse;
import com.syneno.bdr.comm.network.resources.RankingVO;

import java.util.ArrayList;
import java.util.List;

import kr.co.cynenia.fpms.sdk.R;

/**
 * No method here catches exceptions, so any ApiException thrown by the client or by a parser
 * reaches the caller unchanged.
 */
public class RemoteApi implements ApiContract {
    
    private static final String tag = R.g("");
    
    /**
     * Computed once per instance at construction and never reassigned here; postForm puts it
     * between its prefix and the endpoint of every form request.
     */
    private String basePath = unscramble("");
    /**
     * The one resolver every request in this class goes through, so the object created in the
     * constructor decides where every method's reply text comes from.
     */
    private TextResolver client;
    
    public RemoteApi() {
        this.client = new HttpRequestClient();
    }

    @Override
    public ApiResponse submitEightFieldForm(String a, String b, String c, String d, String e, String f, String g, String h) throws ApiException {
        // An ArrayList keeps insertion order, so the pairs reach client.resolve exactly in the
        // order of the add calls below; moving a line moves that field in the form.
        List<FormParam> params = new ArrayList<>();
        // This leading pair is built only from constant-argument calls and carries no caller data;
        // every form method starts with such a pair before its argument pairs.
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        params.add(new FormParam(R.g(""), c));
        params.add(new FormParam(unscramble(""), d));
        params.add(new FormParam(R.g(""), e));
        params.add(new FormParam(unscramble(""), f));
        params.add(new FormParam(R.g(""), g));
        params.add(new FormParam(unscramble(""), h));
        
        // The reply text goes straight into the parser with no check here, so an empty or
        // malformed reply is left entirely to the parser.
        String result = postForm(R.g(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public BaseApiResponse requestSession(String a, String b, String c, String d, String e) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        params.add(new FormParam(R.g(""), c));
        params.add(new FormParam(unscramble(""), d));
        params.add(new FormParam(R.g(""), e));
        
        String result = postForm(unscramble(""), params);
        return new ApiResultParser(result).getConfig();
    }

    @Override
    public BaseApiResponse send(String a, String b, String c) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        params.add(new FormParam(R.g(""), c));
        
        String result = postForm(unscramble(""), params);
        return new ApiResultParser(result).getConfig();
    }

    @Override
    public ItemListModel load() throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        
        String result = postForm(R.g(""), params);
        return new AuthInfoListParser(result).getSettings();
    }

    @Override
    public CourseData lookup(String a, String b) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        
        String result = postForm(R.g(""), params);
        return new ResponseParser(result).getData();
    }

    @Override
    public BaseApiResponse requestData(String key) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), key));
        
        String result = postForm(unscramble(""), params);
        return new ApiResultParser(result).getConfig();
    }

    /**
     * The URL is the R.g prefix, then basePath, then the endpoint, joined with no separator added,
     * so any separator must already sit in one of the three pieces; the text client.resolve
     * returns for that URL and list is returned as is.
     */
    private String postForm(String endpoint, List<FormParam> params) throws ApiException {
        String url = R.g("") + basePath + endpoint;
        return client.resolve(url, params);
    }

    /**
     * Unlike postForm, the path goes to client.resolveText unchanged, with no prefix, basePath or
     * form pairs, so fetchByKey, sendRequest, fetchRoute and query must supply the whole value
     * themselves.
     */
    private String requestRaw(String path) throws ApiException {
        return client.resolveText(path);
    }

    private String requestGetWithPrefix(String path) throws ApiException {
        String url = unscramble("") + basePath + path;
        return client.resolve(url);
    }

    /**
     * Also passes its argument unchanged, but to client.resolveRaw; fetch is its only caller here,
     * handing it a zipcode.
     */
    private String requestPlain(String path) throws ApiException {
        return client.resolveRaw(path);
    }

    private String requestPlainWithPrefix(String path) throws ApiException {
        String url = R.g("") + basePath + path;
        return client.resolveRaw(url);
    }

    @Override
    public WzListResult requestRecord(String wzName, String suppleId, String custno) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), wzName));
        params.add(new FormParam(R.g(""), suppleId));
        params.add(new FormParam(unscramble(""), custno));
        
        String result = postForm(R.g(""), params);
        return new RouteJsonParser(result).getRouteData();
    }

    @Override
    public BaseApiResponse requestInfo(String key) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), key));
        
        String result = postForm(R.g(""), params);
        return new ApiResultParser(result).getConfig();
    }

    @Override
    public ApiResponse requestProfile(String custno, String planid, String password, 
                                     String date1, String date2, String activCode, String avatarType) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), custno));
        params.add(new FormParam(R.g(""), planid));
        params.add(new FormParam(unscramble(""), password));
        params.add(new FormParam(R.g(""), date1));
        params.add(new FormParam(unscramble(""), date2));
        params.add(new FormParam(R.g(""), activCode));
        params.add(new FormParam(unscramble(""), avatarType));
        
        String result = postForm(R.g(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public ApiResponse requestAuth(String a, String b, String c, String d) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), c));
        params.add(new FormParam(R.g(""), d));
        
        String result = postForm(unscramble(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public ExerciseData submitTypedForm(int type, String a, String b, String c, String d) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        String suffix;
        switch (type) {
            case 2:
                suffix = unscramble("");
                break;
            case 3:
                suffix = R.g("");
                break;
            case 4:
                suffix = unscramble("");
                break;
            default:
                suffix = R.g("");
                break;
        }
        // The suffix is appended to this pair's value, so the form value and the endpoint below
        // always carry the same suffix for a given type.
        params.add(new FormParam(unscramble(""), R.g("") + suffix));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), c));
        params.add(new FormParam(R.g(""), d));
        
        // The endpoint is a constant piece, the suffix, then another constant piece; postForm
        // still adds its prefix and basePath in front.
        String result = postForm(unscramble("") + suffix + R.g(""), params);
        return new JsonDataParser(result).getData();
    }

    @Override
    public BaseApiResponse submitSingleTaggedForm(String key) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), key));
        
        String result = postForm(unscramble(""), params);
        return new ApiResultParser(result).getConfig();
    }

    @Override
    public NoticeData fetchGoal(String a, String b, String c, String d, String e, String f, String g) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), c));
        params.add(new FormParam(R.g(""), d));
        params.add(new FormParam(unscramble(""), e));
        params.add(new FormParam(R.g(""), f));
        params.add(new FormParam(unscramble(""), g));
        
        String result = postForm(R.g(""), params);
        return new ProfileParser(result).getModel();
    }

    @Override
    public RouteResponse fetch2(String month) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), month));
        
        String result = postForm(R.g(""), params);
        return new RouteResponseParser(result).getProfile();
    }

    @Override
    public BaseApiResponse execute(String key) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), key));
        
        String result = postForm(R.g(""), params);
        return new ApiResultParser(result).getConfig();
    }

    @Override
    public EmployeeListResponse fetch3(String custno) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), custno));
        
        String result = postForm(R.g(""), params);
        return new ExtraKeys(result).parse();
    }

    @Override
    public RegistrationForm requestProfile(String id) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), id));
        
        String result = postForm(R.g(""), params);
        return new DetailParser(result).getDetails();
    }

    @Override
    public ItemList submitFourTaggedForm(String a, String b, String c, String d) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), c));
        params.add(new FormParam(R.g(""), d));
        
        String result = postForm(unscramble(""), params);
        return new JsonListParser(result).parse();
    }

    @Override
    public RouteData requestWithFields(String a, String b, String c, String d, String e) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        params.add(new FormParam(R.g(""), c));
        
        String suffix;
        if (!TextUtils.isEmpty(d) && !TextUtils.isEmpty(e)) {
            params.add(new FormParam(unscramble(""), d));
            params.add(new FormParam(R.g(""), e));
            suffix = unscramble("");
        } else {
            suffix = R.g("");
        }
        
        String result = postForm(unscramble("") + suffix + R.g(""), params);
        return new TravelInfoParser(result).getData();
    }

    @Override
    public ItemListResponse request2(String a, String b, String c) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), c));
        
        String result = postForm(R.g(""), params);
        return new JsonResponseParser(result).getItems();
    }

    @Override
    public ProfileData submitTwoTaggedForm(String a, String b) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        
        String result = postForm(R.g(""), params);
        return new ProfileDataParser(result).getData();
    }

    @Override
    public ItemStore submitStatusForm(String id) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), id));
        
        String result = postForm(unscramble(""), params);
        return new CourseParser(result).getCourse();
    }

    @Override
    public SimpleTextBean requestRemote(String a, String b, String c, String d, String e, String f) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), c));
        params.add(new FormParam(R.g(""), d));
        params.add(new FormParam(unscramble(""), e));
        params.add(new FormParam(R.g(""), f));
        
        String result = postForm(unscramble(""), params);
        return new ProfileJsonParser(result).getProfile();
    }

    @Override
    public ApiResponse queryRecord(String sendFlag, String accTxt, String amount) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), sendFlag));
        params.add(new FormParam(unscramble(""), accTxt));
        params.add(new FormParam(R.g(""), amount));
        
        String result = postForm(unscramble(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public TokenInfo requestProfile(String a, String b, String c, String d) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), c));
        params.add(new FormParam(unscramble(""), d));
        
        String result = postForm(R.g(""), params);
        return new SettingsLoader(result).getSettings();
    }

    @Override
    public ItemListResult requestData(String type, String custno) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), type));
        params.add(new FormParam(unscramble(""), custno));
        
        String result = postForm(R.g(""), params);
        return new GoalResultParser(result).getResult();
    }

    @Override
    public ApiResponse submit(String a, String b, String c, String d, String e, String f, String g) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), c));
        params.add(new FormParam(R.g(""), d));
        params.add(new FormParam(unscramble(""), e));
        params.add(new FormParam(R.g(""), f));
        params.add(new FormParam(unscramble(""), g));
        
        String result = postForm(R.g(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public ExerciseData fetchData(int type, String a, String b, String c, String d) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        String suffix;
        switch (type) {
            case 2:
                suffix = R.g("");
                break;
            case 3:
                suffix = unscramble("");
                break;
            case 4:
                suffix = R.g("");
                break;
            default:
                suffix = unscramble("");
                break;
        }
        params.add(new FormParam(R.g(""), unscramble("") + suffix));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        params.add(new FormParam(R.g(""), c));
        params.add(new FormParam(unscramble(""), d));
        
        String result = postForm(R.g("") + suffix + unscramble(""), params);
        return new CourseSearchParser(result).getInfo();
    }

    @Override
    public ApiResponse submitExtendedForm(String avatarUrl, String avatarFilename, String city,
                                         String code, String custno, String deviceType, String deviceToken,
                                         String email, String homeAddress, String homeAddressDetail,
                                         String homeCode, String homeZip, String homeCity, String name,
                                         String password, String phone, String zipcode) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), avatarUrl));
        // A null code is sent as an empty value instead of null; no other argument gets this
        // treatment.
        params.add(new FormParam(unscramble(""), code != null ? code : ""));
        params.add(new FormParam(R.g(""), deviceToken));
        params.add(new FormParam(unscramble(""), city));
        params.add(new FormParam(R.g(""), avatarFilename));
        params.add(new FormParam(unscramble(""), homeAddressDetail));
        params.add(new FormParam(R.g(""), homeZip));
        params.add(new FormParam(unscramble(""), homeCity));
        params.add(new FormParam(R.g(""), homeAddress));
        params.add(new FormParam(unscramble(""), homeCode));
        params.add(new FormParam(R.g(""), name));
        params.add(new FormParam(unscramble(""), password));
        params.add(new FormParam(R.g(""), deviceType));
        params.add(new FormParam(unscramble(""), email));
        params.add(new FormParam(R.g(""), zipcode));
        params.add(new FormParam(unscramble(""), phone));
        params.add(new FormParam(R.g(""), custno));
        
        // avatarUrl decides the endpoint: one path when it equals the compared value, the other
        // otherwise. equals is called on avatarUrl itself, so it must not be null; a null
        // avatarUrl throws NullPointerException before any request is made.
        String path = avatarUrl.equals(unscramble("")) ? R.g("") : unscramble("");
        String result = postForm(R.g("") + path, params);
        return new RecordParser(result).getResult();
    }

    @Override
    public RankingVO fetchRanking(String a, String b, String c, String d, String e) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), c));
        params.add(new FormParam(R.g(""), d));
        params.add(new FormParam(unscramble(""), e));
        
        String result = postForm(R.g(""), params);
        return new RankingResponse(result).parse();
    }

    @Override
    public AccountInfo loadResponse(String id) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), id));
        
        String result = postForm(unscramble(""), params);
        return new PreferenceKeys(result).parse();
    }

    @Override
    public ApiResponse submitSixTaggedForm(String a, String b, String c, String d, String e, String f) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        params.add(new FormParam(R.g(""), c));
        params.add(new FormParam(unscramble(""), d));
        params.add(new FormParam(R.g(""), e));
        params.add(new FormParam(unscramble(""), f));
        
        String result = postForm(R.g(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public RecordData requestAuth(String a, String b) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        
        String result = postForm(R.g(""), params);
        return new AccountParser(result).getAccount();
    }

    @Override
    public ApiResponse fetchData(String a, String b) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        
        String result = postForm(unscramble(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public ApiResponse submitPairTaggedForm(String a, String b) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        
        String result = postForm(unscramble(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public TripDetail submitPairRecord(String a, String b) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        
        String result = postForm(unscramble(""), params);
        return new TripDetailParser(result).getConfig();
    }

    @Override
    public ApiResponse request(String a, String b, String c) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        params.add(new FormParam(R.g(""), c));
        
        String result = postForm(unscramble(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public TravelDataResponse fetchToken(String id) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), id));
        
        String result = postForm(R.g(""), params);
        return new TravelDataParser(result).getTravelData();
    }

    @Override
    public ApiResponse submitPairAltForm(String a, String b) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        
        String result = postForm(unscramble(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public ApiResponse submitTriAltForm(String a, String b, String c) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), c));
        
        String result = postForm(R.g(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public NoticeIntroResponse fetchByKey(String key) throws ApiException {
        String fullPath = requestRaw(key);
        return new ResultLoader(fullPath).getData();
    }

    @Override
    public ApiResponse requestToken(String mem_id, String password, String device_token) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), mem_id));
        params.add(new FormParam(R.g(""), password));
        params.add(new FormParam(unscramble(""), device_token));
        
        String result = postForm(R.g(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public ApiResponse submitSevenAltForm(String a, String b, String c, String d, String e, String f, String g) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        params.add(new FormParam(unscramble(""), c));
        params.add(new FormParam(R.g(""), d));
        params.add(new FormParam(unscramble(""), e));
        params.add(new FormParam(R.g(""), f));
        params.add(new FormParam(unscramble(""), g));
        
        String result = postForm(R.g(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public NoticeIntroResponse submitSingleAltForm(String id) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), id));
        
        String result = postForm(unscramble(""), params);
        return new ResultLoader(result).getData();
    }

    @Override
    public ApiResponse find(String a, String b) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        
        String result = postForm(unscramble(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public ApiResponse submitPairDeleteForm(String a, String b) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), a));
        params.add(new FormParam(R.g(""), b));
        
        String result = postForm(unscramble(""), params);
        return new JsonResultParser(result).parse();
    }

    @Override
    public RecordList submitSingleLookupForm(String id) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        params.add(new FormParam(unscramble(""), id));
        
        String result = postForm(R.g(""), params);
        return new ConfigLoader(result).getSettings();
    }

    @Override
    public ResultList sendRequest(String a, String b) throws ApiException {
        String fullpath = null;
        if (unscramble("").equalsIgnoreCase(b)) {
            fullpath = requestRaw(R.g(""));
        } else if (unscramble("").equalsIgnoreCase(b)) {
            fullpath = requestRaw(R.g(""));
        }
        return new ItemListParser(fullpath, b).getItems();
    }

    @Override
    public ArticleInfo fetchRoute(String url) throws ApiException {
        String fullPath = requestRaw(url);
        return new ArticleParser(fullPath).parse();
    }

    @Override
    public SessionData query(String mem_id) throws ApiException {
        String fullpath = requestRaw(mem_id);
        return new SettingsParser(fullpath).getProfile();
    }

    @Override
    public KeyResult provide() throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(unscramble(""), R.g("")));
        
        String result = postForm(unscramble(""), params);
        return new LocationParser(result).getLocation();
    }

    @Override
    public ValueHolder fetch(String zipcode) throws ApiException {
        String response = requestPlain(zipcode);
        return new DataHolder(response).getStore();
    }

    // The calls below are the names under which the app's jobs and interfaces call the requests above.

    @Override public NoticeIntroResponse fetchItem(String key) throws ApiException { return fetchByKey(key); }
    @Override public ItemStore fetchRecord(String id) throws ApiException { return submitStatusForm(id); }
    @Override public ApiResponse signup(String a, String b, String c, String d, String e, String f, String g) throws ApiException { return submitSevenAltForm(a, b, c, d, e, f, g); }
    @Override public RecordList lookupItem(String id) throws ApiException { return submitSingleLookupForm(id); }
    /**
     * This four-argument request differs from the three-argument request above only in arity; Java
     * picks the overload by argument count, so adding or dropping an argument at a call site
     * switches endpoint and parser.
     */
    @Override public ItemList request(String a, String b, String c, String d) throws ApiException { return submitFourTaggedForm(a, b, c, d); }
    /**
     * The two-argument query goes to find, while the one-argument query sends a raw path instead.
     */
    @Override public ApiResponse query(String a, String b) throws ApiException { return find(a, b); }
    /**
     * call has three overloads resolved by arity: one argument goes to requestData, two to
     * submitPairRecord, three to request.
     */
    @Override public TripDetail call(String a, String b) throws ApiException { return submitPairRecord(a, b); }
    @Override public ApiResponse fetchResult(String a, String b, String c) throws ApiException { return submitTriAltForm(a, b, c); }
    @Override public ApiResponse requestRegistration(String a, String b, String c, String d, String e, String f) throws ApiException { return submitSixTaggedForm(a, b, c, d, e, f); }
    @Override public RankingVO requestRanking(String a, String b, String c, String d, String e) throws ApiException { return fetchRanking(a, b, c, d, e); }

    /**
     * registerDevice and login below both reach submitEightFieldForm with the same arguments, so
     * these two interface calls always send the same form.
     */
    @Override public BaseApiResponse registerDevice(String a, String b, String c, String d, String e, String f, String g, String h) throws ApiException { return submitEightFieldForm(a, b, c, d, e, f, g, h); }
    @Override public BaseApiResponse requestChallenge(String a, String b) throws ApiException { return submitPairTaggedForm(a, b); }
    /**
     * Goes to the two-argument requestAuth, not to the three-argument requestRecord earlier in the
     * class.
     */
    @Override public RecordData requestRecord(String a, String b) throws ApiException { return requestAuth(a, b); }
    @Override public AccountInfo getTravelInfo(String id) throws ApiException { return loadResponse(id); }

    /**
     * A full request rather than an alias: three arguments after the leading pair, parsed by
     * ResponseParser as in lookup, with getData returned here as an ApiResult.
     */
    @Override
    public ApiResult queryCourse(String a, String b, String c) throws ApiException {
        List<FormParam> params = new ArrayList<>();
        params.add(new FormParam(R.g(""), unscramble("")));
        params.add(new FormParam(R.g(""), a));
        params.add(new FormParam(unscramble(""), b));
        params.add(new FormParam(R.g(""), c));

        String result = postForm(unscramble(""), params);
        return new ResponseParser(result).getData();
    }

    @Override public BaseApiResponse call(String a) throws ApiException { return requestData(a); }
    /**
     * c is turned into a String with toString before forwarding, so a null c throws
     * NullPointerException here; the result is the String overload of request with three
     * arguments.
     */
    @Override public BaseApiResponse call(String a, String b, CharSequence c) throws ApiException { return request(a, b, c.toString()); }
    @Override public BaseApiResponse changePassword(String a, String b, String c) throws ApiException { return queryRecord(a, b, c); }
    @Override public BaseApiResponse checkDuplicateId(String id) throws ApiException { return requestInfo(id); }
    @Override public BaseApiResponse checkNickname(String a, String b) throws ApiException { return fetchData(a, b); }
    @Override public BaseApiResponse confirmCertification(String a, String b, String c) throws ApiException { return send(a, b, c); }
    @Override public BaseApiResponse deleteFinishedGoal(String a, String b, String c) throws ApiException { return submitTriAltForm(a, b, c); }
    @Override public CourseData fetchCourseData(String a, String b) throws ApiException { return lookup(a, b); }
    @Override public BaseApiResponse fetchFinishedGoals(String a) throws ApiException { return submitSingleLookupForm(a); }
    @Override public BaseApiResponse fetchGoals(String a) throws ApiException { return submitStatusForm(a); }
    /**
     * fetchResponse and requestPublicKey below both call provide, so they always send the same
     * request.
     */
    @Override public BaseApiResponse fetchResponse() throws ApiException { return provide(); }
    @Override public BaseApiResponse findAccount(String a, String b, String c, String d, String e, String f) throws ApiException { return requestRemote(a, b, c, d, e, f); }
    @Override public BaseApiResponse getNoticeDetail(String url) throws ApiException { return fetchRoute(url); }
    @Override public BaseApiResponse getNoticeList(String a) throws ApiException { return submitSingleAltForm(a); }
    @Override public BaseApiResponse login(String a, String b, String c, String d, String e, String f, String g, String h) throws ApiException { return submitEightFieldForm(a, b, c, d, e, f, g, h); }
    @Override public BaseApiResponse logout(String a) throws ApiException { return execute(a); }
    @Override public BaseApiResponse registerWeightGoal(String a, String b, String c, String d, String e, String f) throws ApiException { return submitSixTaggedForm(a, b, c, d, e, f); }
    @Override public BaseApiResponse requestCertification(String a, String b, String c, String d, String e) throws ApiException { return requestSession(a, b, c, d, e); }
    @Override public TripDetail requestCourse(String a, String b) throws ApiException { return submitPairRecord(a, b); }
    /**
     * The two-argument requestGoal reaches the two-argument requestData, not the one-key overload
     * that call(a) uses.
     */
    @Override public BaseApiResponse requestGoal(String a, String b) throws ApiException { return requestData(a, b); }
    @Override public BaseApiResponse requestGoals(String a, String b) throws ApiException { return submitTwoTaggedForm(a, b); }
    @Override public BaseApiResponse requestItems(String a, String b, String c, String d) throws ApiException { return submitFourTaggedForm(a, b, c, d); }
    @Override public BaseApiResponse requestPublicKey() throws ApiException { return provide(); }
    @Override public BaseApiResponse requestTripDetail(String a, String b) throws ApiException { return submitPairRecord(a, b); }
    @Override public BaseApiResponse searchItems(String a) throws ApiException { return fetch3(a); }
    /**
     * sendLocation reaches the four-argument requestProfile, which sends a and b swapped.
     */
    @Override public BaseApiResponse sendLocation(String a, String b, String c, String d) throws ApiException { return requestProfile(a, b, c, d); }
    /**
     * a to q map by position onto avatarUrl through zipcode, so a must be non-null; submitSignup
     * below forwards identically.
     */
    @Override public BaseApiResponse signUp(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q) throws ApiException { return submitExtendedForm(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q); }
    @Override public BaseApiResponse submitSignup(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q) throws ApiException { return submitExtendedForm(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q); }
    @Override public BaseApiResponse toggleMark(String a, String b, String c) throws ApiException { return requestToken(a, b, c); }
    /**
     * The updateGoal overloads split by arity: three arguments go to queryRecord, seven to
     * submitSevenAltForm.
     */
    @Override public BaseApiResponse updateGoal(String a, String b, String c) throws ApiException { return queryRecord(a, b, c); }
    @Override public BaseApiResponse updateGoal(String a, String b, String c, String d, String e, String f, String g) throws ApiException { return submitSevenAltForm(a, b, c, d, e, f, g); }
    @Override public BaseApiResponse updateHeight(String a, String b) throws ApiException { return submitPairAltForm(a, b); }
    @Override public BaseApiResponse updateNickname(String a) throws ApiException { return submitSingleTaggedForm(a); }
    @Override public BaseApiResponse updateRegion(String a, String b) throws ApiException { return find(a, b); }
    @Override public BaseApiResponse updateWeight(String a, String b) throws ApiException { return submitPairDeleteForm(a, b); }
    /**
     * updateWeightGoal uses the seven-argument requestProfile, unlike sendLocation, which uses the
     * four-argument one.
     */
    @Override public BaseApiResponse updateWeightGoal(String a, String b, String c, String d, String e, String f, String g) throws ApiException { return requestProfile(a, b, c, d, e, f, g); }
}
