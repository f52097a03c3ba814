/*
 * Builds the reply to a web-page request. Callers set the callback id, an optional function name,
 * data, code and message, and toScript concatenates them between separator strings into script
 * text. toString gives a shorter form without the callback id and function name. The class also
 * carries unscramble, a string decoder whose XOR key depends on each character's position,
 * together with two aliases that delegate to it.
 */
package com.syneno.bdr.comm.ui.fpms.web;

import android.support.asynclayoutinflater.R;

import app.core.RouteResponseParser;

public class ResponseToWebview
{
    private String callbackId;

    private String data;

    private String functionName;

    private String code;

    private String message;

    /**
     * Chooses which branch appends the message in toScript; the one-argument setMessage always
     * clears it.
     */
    private boolean success;

    public ResponseToWebview()
    {

    }

    public String toScript()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(R.g(""));
        sb.append(this.callbackId);
        // A null or empty function name takes the single-segment branch. Otherwise the separators
        // used depend on whether the name starts with the prefix returned by R.g.
        if (!(this.functionName == null || this.functionName.length() <= 0))
        {
            if (this.functionName.startsWith(R.g("")))
            {
                sb.append(RouteResponseParser.unscrambleText(""));
                sb.append(this.functionName);
                sb.append(R.g(""));
            }
            else
            {
                sb.append(RouteResponseParser.unscrambleText(""));
                sb.append(this.functionName);
                sb.append(R.g(""));
            }
        }
        else
        {
            sb.append(RouteResponseParser.unscrambleText(""));
        }

        // StringBuilder appends a null data, code or message as the text "null".
        sb.append(this.data);
        sb.append(RouteResponseParser.unscrambleText(""));
        sb.append(this.code);

        if (!this.success)
        {
            sb.append(R.g(""));
            sb.append(this.message);
            sb.append(RouteResponseParser.unscrambleText(""));
        }
        else
        {
            sb.append(R.g(""));
            sb.append(this.message);
            sb.append(RouteResponseParser.unscrambleText(""));
        }

        return sb.toString();
    }

    public String getMessage()
    {
        return this.message;
    }

    public void setFunctionName(String functionName)
    {
        this.functionName = functionName;
    }


    public String getData()
    {
        return this.data;
    }

    public void setCallbackId(String callbackId)
    {
        this.callbackId = callbackId;
    }

    /**
     * Sets the message and the success flag together, whereas the one-argument form below marks
     * the reply as failed.
     */
    public void setMessage(String m, boolean s)
    {
        this.message = m;
        this.success = s;
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(R.g(""));
        sb.append(this.data);

        sb.append(RouteResponseParser.unscrambleText(""));
        sb.append(this.code);

        sb.append(R.g(""));
        sb.append(this.message);

        sb.append(RouteResponseParser.unscrambleText(""));


        return sb.toString();
    }

    public String getCode()
    {
        return this.code;
    }

    public String getCallbackId()
    {
        return this.callbackId;
    }

    public String getFunctionName()
    {
        return this.functionName;
    }

    public void setMessage(String m)
    {
        this.message = m;
        this.success = false;
    }

    public void setData(String d)
    {
        this.data = d;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    /*
     * Decodes a string by XOR-ing its characters from the end, alternating between two keys.
     */
    public static String unscramble(String s)
    {
        // Walks from the last character toward the first in steps of two: the character at index
        // is XORed with 0x3d and the one before it with 0x51. The key therefore depends on
        // position counted from the end; for length 3, indexes 2 and 0 use 0x3d and index 1 uses
        // 0x51.
        int length = s.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0)
        {
            char c = s.charAt(index);
            int next = index - 1;
            chars[index] = (char) (c ^ 0x3d);
            // With an odd length the walk ends at index 0 after its 0x3d step, and this break
            // stops it before reading index -1. An empty string skips the loop and returns empty.
            if (next < 0)
            {
                break;
            }
            index = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0x51);
        }
        return new String(chars);
    }

    /**
     * Both aliases pass their input to unscramble unchanged.
     */
    public static String xorDecode(String s) {
        return unscramble(s);
    }

    public static String decodeString(String s) {
        return unscramble(s);
    }
}
