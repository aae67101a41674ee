
/**
 * Opens a URL by running an external command made of an unscrambled prefix followed by the URL,
 * all inside the constructor. Four prefixes are tried in fixed order, and each later one is tried
 * only when exec of the one before throws. When all four throw, an unscrambled message goes to
 * standard output and nothing else is reported. Success means only that a process started.
 */
class BrowserLauncher {

    // Tries several launch commands in turn until one can be started
    BrowserLauncher(final String url) {
        try {
            final String command = unscramble("")
                + url;
            // exec with a single string splits it on whitespace, so a URL containing spaces
            // reaches the process as several arguments.
            Runtime.getRuntime().exec(command);
        }
        catch (Exception ignore) {
            try {
                final String command = unscramble("")
                    + url;
                Runtime.getRuntime().exec(command);
            }
            catch (Exception ignoreAgain) {
                try {
                    final String command = unscramble("")
                        + url;
                    Runtime.getRuntime().exec(command);
                }
                catch (Exception ignoreOnceMore) {
                    try {
                        final String command = unscramble("")
                            + url;
                        Runtime.getRuntime().exec(command);
                    }
                    catch (Exception error) {
                        System.out.println(
                            unscramble(""));
                    }
                }
            }
        }
    }

    // Decodes an obfuscated string literal
    private static String unscramble(final String scrambleMe) {

        // Same five-step XOR cycle as the other classes but with its own values, so only literals
        // written for this class decode correctly here.
        char[] list = scrambleMe.toCharArray();
        for (int i = 0, n = list.length; i < n; i++) {
            switch (i % 5) {
                case 0 :
                    list[i] ^= 38;
                    break;
                case 1 :
                    list[i] ^= 15;
                    break;
                case 2 :
                    list[i] ^= 72;
                    break;
                case 3 :
                    list[i] ^= 74;
                    break;
                default :
                    list[i] ^= 56;
                    break;
            }
        }

        return new String(list);
    }
}
