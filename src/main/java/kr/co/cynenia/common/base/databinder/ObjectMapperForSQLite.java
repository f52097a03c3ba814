package kr.co.cynenia.common.base.databinder;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import kr.co.cynenia.common.base.converter.CaseFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
-----------------------------------------------------------------------------
【클래스】 	[bme.FxHelper]ObjectMapperForSQLite
【기　능】
   Android SQLite에서 사용할 JSON 문자열로 컨버팅하거나 
   JSON 문자열을 VO 객체로 컨버팅한다.
   
   - Filed의 특별한 타입 명시없이 Field Name을 그대로 JSON의 key와 맵핑한다.  
     Table Column 명을 snake case로 일관되게 표현하기 위해서 snake case를 이용하며, 
     snake case의 대소문자는 초기화 때 설정할 수 있다. 
     camelString2 -> CAMEL_STRING2
-----------------------------------------------------------------------------
**/
public class ObjectMapperForSQLite 
{
	
	//===========================================================================
    // Class Fields
    //===========================================================================
    private final static String TAG = "FxSmartAndroid@" + ObjectMapperForSQLite.class.getSimpleName();
    
	public final static int TYPE_GETTER_METHOD = 0;
	public final static int TYPE_SETTER_METHOD = 1;
	
	private static boolean snakeCaseToUpperValue_ = true;
	
    
	//===========================================================================
    // Public Methods
    //===========================================================================
	/**
	 * Json 문자열을 VO 객체로 변환해서 반환한다.
	 * 
	 * @param <T>
	 * @param jsonStr - JSON 문자열
	 * @param voClass - VO 클래스
	 * @return - VO 객체
	 */
	public static <T> T toVoFromSQLiteJsonString(String jsonStr, Class<T> voClass)
	{
		JSONObject json;
		try 
		{
			json = new JSONObject(jsonStr);
		} catch (Exception e) 
		{
			e.printStackTrace();
			Log.e(TAG, e.toString());
			throw new RuntimeException(e);
		}
		
		return ObjectMapperForSQLite.toVoFromSQLiteJson(json, voClass);
	}
	
	/**
	 * Json 객체를 VO 객체로 변환해서 반환한다.
	 * 
	 * @param <T>
	 * @param json - JSON 객체
	 * @param voClass - VO 클래스
	 * @return - VO 객체
	 */
	public static <T> T toVoFromSQLiteJson(JSONObject json, Class<T> voClass)
	{
		T vo = null;
		
		try 
		{
			if (voClass == null)
			{
				throw new Exception("vo class is null.");
			}
			
			Field[] fields = voClass.getDeclaredFields();
			if (fields == null || fields.length == 0)
			{
				throw new Exception("Class " + voClass.getSimpleName() + " has no field.");
			}
			
			vo = voClass.newInstance();
			
			for (Field field : fields)
			{
				String fieldName = field.getName();
				
				if (field.isSynthetic())
				{
					continue;
				}
				else if (!(field.getModifiers() == Modifier.PRIVATE))
				{
					if (!"serialVersionUID".equals(fieldName))
					{
						throw new Exception("Field " + fieldName + " has not single private modifier(Class=" + voClass.getSimpleName() + ").");
					}
				}
				else
				{
					Class<?> type = field.getType();
					String fieldClassName = type.getName();
					
					Class<?>[] paramTypes = new Class[1];
					paramTypes[0] = type;
					Method method = voClass.getDeclaredMethod(getterSetterMethodName(fieldName, TYPE_SETTER_METHOD), paramTypes);
					method.setAccessible(true);
					
					switch(fieldClassName) 
					{
						case "java.lang.String" : 
						{
							method.invoke(vo, json.getString(CaseFormatter.toSnakeCase(fieldName, snakeCaseToUpperValue_)));
							break;
						}
						case "int" : 
						{
							method.invoke(vo, json.getInt(CaseFormatter.toSnakeCase(fieldName, snakeCaseToUpperValue_)));
							break;
						}
						case "double" : 
						{
							method.invoke(vo, json.getDouble(CaseFormatter.toSnakeCase(fieldName, snakeCaseToUpperValue_)));
							break;
						}
						default : 
						{
							throw new Exception("Field " + fieldName + "# data type " + fieldClassName + " is not supported(Class=" + voClass.getSimpleName() + ").");
						}
					} // switch(fieldClassName)
				} // if-else (field.getModifiers() == Modifier.PRIVATE) -> else
			} // for (Field field : fields)
		} catch (Exception e) 
		{
			e.printStackTrace();
			Log.e(TAG, e.toString());
			throw new RuntimeException(e);
		}
		
		return vo;
	}

	/**
	 * Vo 객체의 필드 Getter 메소드들을 호출해서 반환된 값을 
	 * SQLite에서 사용할 JSON 객체로 변환한다.
	 * 
	 * @param vo - JSON 객체로 변환할 Vo 객체
	 * @return - key와 value로 구성된 JSON 객체
	 */
	public static JSONObject toJsonObjectForSQLite(Object vo)
	{
		JSONObject json = new JSONObject();
		Class<?> voClass = vo.getClass();
		
		try
		{
			Field[] fields = voClass.getDeclaredFields();
			if (fields == null || fields.length == 0)
			{
				throw new Exception("Class " + voClass.getSimpleName() + " has no fields.");
			}
			
			for (Field field : fields)
			{
				String fieldName = field.getName();
				
				if (field.isSynthetic())
				{
					continue;
				}
				else if (!(field.getModifiers() == Modifier.PRIVATE))
				{
					if (!"serialVersionUID".equals(fieldName))
					{
						throw new Exception("Field " + fieldName + " has not single private modifier(Class=" + voClass.getSimpleName() + ").");
					}
				}
				else
				{
					String fieldClassName = field.getType().getName();
					
					Method method = voClass.getDeclaredMethod(getterSetterMethodName(fieldName, TYPE_GETTER_METHOD), null);
					method.setAccessible(true);
					
					switch(fieldClassName) 
					{
						case "java.lang.String" : 
						{
							final String val = (String) method.invoke(vo);
							json.put(CaseFormatter.toSnakeCase(fieldName, snakeCaseToUpperValue_), val);
							break;
						}
						case "int" : 
						{
							final int val = (int) method.invoke(vo);
							json.put(CaseFormatter.toSnakeCase(fieldName, snakeCaseToUpperValue_), val);
							break;
						}
						case "double" : 
						{
							final double val = (double) method.invoke(vo);
							json.put(CaseFormatter.toSnakeCase(fieldName, snakeCaseToUpperValue_), val);
							break;
						}
						default : 
						{
							throw new Exception("Field " + fieldName + "# data type " + fieldClassName + " is not supported(Class=" + voClass.getSimpleName() + ").");
						}
					} // switch(fieldClassName)
				} // if-else (field.getModifiers() == Modifier.PRIVATE) -> else
			}
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Log.e(TAG, e.toString());
			throw new RuntimeException(e);
		}
		
		return json;
	}
	
	/**
	 * Vo 객체의 필드 Getter 메소드들을 호출해서 반환된 값을 
	 * SQLite에서 사용할 JSON 객체로 변환하고, 다시 Vo 객체 리스트로 
	 * JSON 배열을 만들어 반환한다.
	 * 
	 * @param list - JSON 객체로 변환할 Vo 객체 리스트
	 * @return - JSON 배열
	 */
	public static JSONArray toJsonArrayForSQLite(ArrayList<?> list)
	{
		JSONArray jsonArray = new JSONArray();
		
		for (Object vo : list)
		{
			jsonArray.put(toJsonObjectForSQLite(vo));
		}
		
		return jsonArray;
	}

	
	//===========================================================================
    // Getter / Setter
    //===========================================================================
	public static boolean getSnakeCaseToUpperValue() {
		return snakeCaseToUpperValue_;
	}
	public static void setSnakeCaseToUpperValue(boolean value) {
		snakeCaseToUpperValue_ = value;
	}
	

	//===========================================================================
	// Static Methods
	//===========================================================================
	/**
	 * 멤버 필드명으로 해당 Getter/Setter 메소드 이름을 반환한다.
	 * 
	 * @param fieldName
	 * @param type
	 * @return
	 */
	public static String getterSetterMethodName(String fieldName, int type)
	{
		if (fieldName == null || fieldName.length() == 0)
		{
			return "";
		}
		
		String methodName = (type == TYPE_GETTER_METHOD) ? "get" : "set";
		methodName += fieldName.substring(0, 1).toUpperCase();
		if (fieldName.length() == 1)
		{
			return methodName;
		}
		
		return methodName + fieldName.substring(1);
	}

}
