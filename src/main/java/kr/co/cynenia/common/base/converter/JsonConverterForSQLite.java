package kr.co.cynenia.common.base.converter;

/**
-----------------------------------------------------------------------------
【클래스】 	[bme.FxHelper]JsonConverterForSQLite
【기　능】
   안드로이드 SQLite API가 처리할 수 있도록 JSON 문자열을 컨버팅한다.
-----------------------------------------------------------------------------
**/
public class JsonConverterForSQLite 
{
	
	//===========================================================================
    // Public Methods
    //===========================================================================
	/**
	 * FxSmart JSON String을 SQLite에서 처리 가능한 JSON 문자열로 변환한다.
	 * 
	 * @param fxSmartJsonStr - FxSmart에서 생성한 JSON 문자열
	 * @return - SQLite에서 처리가능한 JSON 문자열
	 */
	public static String toJsonFromFxSmartJosnString(String fxSmartJsonStr)
	{
		String json = fxSmartJsonStr.replaceAll("\r", "");
		json = json.replaceAll("\n", " ");
		
		return json;
	}

}
