import java.lang.management.ManagementFactory;

public class JavaVersionChecker {
	public static boolean isJava13OrLater() {
		String version = ManagementFactory.getRuntimeMXBean().getVmVersion();
		int firstDot = version.indexOf('.');
		// a version without a dot is of the numbering that began with 9
		if (firstDot < 0) {
			return true;
		}
		if (Integer.parseInt(version.substring(0, firstDot)) > 1) {
			return true;
		}
		int secondDot = version.indexOf('.', firstDot + 1);

		if (Integer.parseInt(version.substring(firstDot + 1, secondDot)) > 2) {
			return true;
		}

		return false;
	}

	public static boolean isJava14OrLater() {
		String version = ManagementFactory.getRuntimeMXBean().getVmVersion();
		int firstDot = version.indexOf('.');
		// a version without a dot is of the numbering that began with 9
		if (firstDot < 0) {
			return true;
		}
		if (Integer.parseInt(version.substring(0, firstDot)) > 1) {
			return true;
		}
		int secondDot = version.indexOf('.', firstDot + 1);
		if (Integer.parseInt(version.substring(firstDot + 1, secondDot)) > 3) {
			return true;
		}
		return false;
	}

	private static String decodeString(String str) {
		char[] chrs = str.toCharArray();
		int length = chrs.length;
		int index = 0;

		// XOR each character with a key that cycles every five positions
		while (index < length) {
			int key;
			int rem = index % 5;
			if (rem == 0) {
				key = 5;
			} else if (rem == 1) {
				key = 22;
			} else if (rem == 2) {
				key = 79;
			} else if (rem == 3) {
				key = 53;
			} else {
				key = 30;
			}
			chrs[index] = (char) (chrs[index] ^ key);
			index++;
		}

		return new String(chrs);
	}

}
