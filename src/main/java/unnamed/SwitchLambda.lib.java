// Left out of the build: SwitchLambda's default case, Compose's colour-to-ARGB lambda (ColorScope, ColorValue,
// ColorKt are compose-ui library types that the stand-in does not serve).
            default: {
                ColorScope colorScope = (ColorScope) obj;
                long colorValue = ((ColorValue) obj2).value;
                // Returns Boolean.FALSE for color value 16 and an ARGB Integer otherwise, so
                // callers must accept both types.
                return colorValue == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorKt.toArgb(colorValue));
            }
