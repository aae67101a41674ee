class CodeTranslator
{
	// Replaces a code by the prefixTable entry for its first two characters and, for longer
	// codes, appends the suffixTable entry for the characters at index 3 and 4
	static String expandCode(String arg)
	{
		int initCount = FlashcardTestPanel.initCount;
		String s = arg;
		boolean flag = initCount == 0 ? true : false;
		int i = 0;
		do
		{
			String s1;
			if(flag)
			{
				if(i < prefixTable.length)
				{
					flag = false;
					continue;
				}
				s1 = s;
				if(initCount == 0)
					return s1;
			} else
			{
				s1 = arg.substring(0, 2);
			}
			if(s1.equals(prefixTable[i][0]))
			{
				s = prefixTable[i][1];
				if(arg.length() > 2)
				{
					int j = 0;
					boolean flag1 = initCount != 0 ? false : true;
					do
					{
						if(flag1)
						{
							if(j >= suffixTable.length)
								break;
							flag1 = false;
							continue;
						}
						String s2 = arg.substring(3, 5);
						if(s2.equals(suffixTable[j][0]))
							s = s.concat(decodeXor("") + suffixTable[j][1] + "");
						j++;
						flag1 = true;
					} while(true);
				}
			}
			i++;
			flag = true;
		} while(true);
	}

	// Decodes an obfuscated string literal by XOR with a repeating 5-character key
	private static String decodeXor(String arg)
	{
		char ac[] = arg.toCharArray();
		int i = ac.length;
		boolean flag = i <= 1 ? false : true;
		int j = 0;
		char ac1[] = ac;
		do
		{
			if(flag)
			{
				if(j >= i)
					break;
				flag = false;
				continue;
			}
			ac1[j] = (char)(ac1[j] ^ "gMI+}"
			.charAt(j % 5));
			j++;
			flag = true;
		} while(true);
		return new String(ac);
	}

	static String prefixTable[][] = {
		{
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}
	};
	static String suffixTable[][] = {
		{
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}, {
			decodeXor(""), decodeXor("")
		}
	};
}
