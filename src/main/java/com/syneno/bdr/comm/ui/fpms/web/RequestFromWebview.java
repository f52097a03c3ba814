/*
 * Holds one request sent from a web page. parseJson fills method, params, target, requestId and
 * callback from a JSON object string, and the setters let callers build or adjust a request by
 * hand. Every field stays null until parseJson or a setter assigns it.
 */
package com.syneno.bdr.comm.ui.fpms.web;

import kr.co.cynenia.fpms.sdk.util.FPMSLogger;

import app.core.ApiResultParser;
import app.core.FlingScroller;

import org.json.JSONObject;

public class RequestFromWebview
{
    private String method;

    private String params;

    private String target;

    private String requestId;

    private String callback;

    public RequestFromWebview()
    {

    }


    /**
     * Only the method key is required. A missing method, or text that is not a JSON object, is
     * logged and rethrown wrapped in a RuntimeException. Each other key defaults to an empty
     * string when it is absent.
     */
    public void parseJson(String str)
    {
        try
        {
            JSONObject json = new JSONObject(str);
            try
            {
                this.method = json.getString(FlingScroller.xorDecode(""));
            }
            catch (Exception e)
            {
                // The rethrow jumps to the outer catch, so no further keys are read and the other
                // fields keep their earlier values.
                throw e;
            }

            try
            {
                this.params = json.getString(ApiResultParser.decode(""));
            }
            catch (Exception e)
            {
                this.params = "";
            }


            try
            {
                this.target = json.getString(FlingScroller.xorDecode(""));
            }
            catch (Exception e)
            {
                this.target = "";
            }

            try
            {
                this.requestId = json.getString(ApiResultParser.decode(""));
            }
            catch (Exception e)
            {
                this.requestId = "";
            }

            try
            {
                this.callback = json.getString(FlingScroller.xorDecode(""));
            }
            catch (Exception e)
            {
                this.callback = "";
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            FPMSLogger.w(e.toString());
            throw new RuntimeException(e);
        }
    }


    public void setMethod(String m)
    {
        this.method = m;
    }


    public String getParams()
    {
        return this.params;
    }

    public void setCallback(String callback)
    {
        this.callback = callback;
    }


    /**
     * Joins method, params, requestId and callback between separator strings from the decoders.
     * target is not included, and StringBuilder appends a null field as "null".
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(ApiResultParser.decode(""));
        sb.append(this.method);
        sb.append(FlingScroller.xorDecode(""));
        sb.append(this.params);
        sb.append(ApiResultParser.decode(""));
        sb.append(this.requestId);
        sb.append(FlingScroller.xorDecode(""));
        sb.append(this.callback);
        sb.append(ApiResultParser.decode(""));

        return sb.toString();
    }


    public String getMethod()
    {
        return this.method;
    }


    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }


    public String getTarget()
    {
        return this.target;
    }

    public String getRequestId()
    {
        return this.requestId;
    }

    public void setParams(String c)
    {
        this.params = c;
    }

    public String getCallback()
    {
        return this.callback;
    }

    public void setTarget(String target)
    {
        this.target = target;
    }
}
