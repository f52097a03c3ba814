package kr.co.cynenia.common.base.converter;

/**
 * Field names to column names: camelString2 -> CAMEL_STRING2 (or camel_string2).
 */
public class CaseFormatter 
{
	public static String toSnakeCase(String camelCase, boolean toUpper)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < camelCase.length(); i++)
		{
			char c = camelCase.charAt(i);
			if (Character.isUpperCase(c) && i > 0)
			{
				sb.append('_');
			}
			sb.append(c);
		}
		return toUpper ? sb.toString().toUpperCase() : sb.toString().toLowerCase();
	}
}
