/*
 * Turns a typed sentence into an Action by lowercasing it, splitting it into words and testing
 * each word against the word lists below by substring search. Each is-method scans one list and
 * reports whether any entry occurs anywhere inside the given word, and interpret combines their
 * answers with a few vetoes between lists. The same static lists are the vocabulary KnifeFight
 * draws from when it narrates the opponent's random moves, so an entry added here can also appear
 * in that narration.
 */
package zenvirix;

public class Interpreter
{
    /**
     * Matching is by substring, so a short entry such as cut also hits longer words that merely
     * contain it; interpret only lets such a word count as a slash when no stab entry matches it.
     */
    public static String[] slashStrings = { "gash", "slash", "slit", "carve",
        "chop", "hack", "incise", "lacerate", "rend", "rip", "score", "sever",
        "cut"};

    /**
     * interpret uses this list twice: to set BODY, and to stop the same word from being read as
     * HEAD_NECK.
     */
    public static String[] bodyStrings = { "body", "heart", "lung", "kidney",
        "spleen", "liver", "nipple", "belly", "stomach", "torso", "trunk",
        "bosom", "breast", "peritoneum", "rib", "thorax", "abdomen",
        "breadbasket", "gut", "organ", "intestines", "paunch", "tummy",
        "vitals", "hip", "chest"};
    /**
     * Besides setting LIMBS, a match here stops interpret from reading the same word as a duck,
     * for a limb word that contains a duck entry.
     */
    public static String[] limbStrings = { "hand", "arm", "bicep", "tricep",
        "leg", "ankle", "quad", "hamstring", "knee", "elbow", "wrist", "toe",
        "foot", "finger"};
    public static String[] lowBlowStrings = { "groin", "junk", "pelvis", "penis",
        "dick", "balls", "ballsack", "genitals", "privates", "genitalia",
        "gonads", "nuts", "stones", "testes", "testicles"};
    public static String[] headStrings = { "face", "head", "neck", "temple",
        "eye", "cheek", "forehead", "scalp", "jugular", "throat", "coconut",
        "cranium", "crown", "dome", "noggin", "noodle", "brain", "scalp",
        "ear"};
    public static String[] kickStrings = { "kick", "dropkick", "punt", "boot",
        "bash"};
    public static String[] duckStrings = { "bend", "bob", "bow", "crouch",
        "dip", "dive", "diving", "lurch", "stoop", "submerge", "duck"};
    /**
     * A match here also stops interpret from reading the same word as a slash.
     */
    public static String[] stabStrings = { "hurt", "jab", "pierce", "puncture",
        "stick", "thrust", "wound", "stab", "prick", "X-out", "annihilate",
        "assassinate", "dispatch", "execute", "exterminate", "murder",
        "neutralize", "obliterate", "slaughter", "slay", "snuff", "kill",
        "probe" };
    public static String[] dodgeStrings = { "avoid", "bypass", "elude", "evade",
        "sidestep", "dodge" };
    public static String[] parryStrings = { "parry", "block", "deflect",
        "fence", "fend", "repel" };

    /**
     * Every token is checked against every list, so one command can set a defense, an attack and a
     * location together. Later matches overwrite earlier ones, so the last matching token wins.
     * Within one token, parry beats dodge beats duck, slash beats kick beats stab, and head beats
     * low blow beats body. Tokens are split on single spaces only. Punctuation stays attached,
     * which substring matching tolerates. A null input throws. Limb words rank between low blow
     * and body. A token holding a limb, stab or body word is never read as a duck, slash or head
     * word, so elbow, execute and heart keep their own meaning.
     */
    public Action interpret(String input)
    {
        Action.Defense defense = Action.Defense.NONE;
        Action.Attack attack = Action.Attack.NONE;
        // Location starts at BODY while locationString starts empty, so a command with no location
        // word still aims at the body but carries an empty location word.
        Action.Location location = Action.Location.BODY;

        String defenseString = "";
        String attackString = "";
        String locationString = "";

        // split input on spaces
        String[] stringTokens = input.toLowerCase().split(" ");

        // default is to attack the body
        for(int i=0; i<stringTokens.length; i++)
        {
            // determine defense represented by input, if any
            if(this.isDuck(stringTokens[i]) && !this.isExtremity(stringTokens[i]))
            {
                // Example: "duck and kick his knee" splits into duck, and, kick, his, knee; duck
                // sets DUCK here, kick sets KICK below, knee sets LIMBS, and the other tokens
                // match no list.
                defense = Action.Defense.DUCK;
                defenseString = stringTokens[i];
            }
            if(this.isDodge(stringTokens[i]))
            {
                defense = Action.Defense.DODGE;
                defenseString = stringTokens[i];
            }
            if(this.isParry(stringTokens[i]))
            {
                defense = Action.Defense.PARRY;
                defenseString = stringTokens[i];
            }

            // determine attack represented by input, if any
            if(this.isStab(stringTokens[i]))
            {
                // Stab is tested first; a kick word in the same token overwrites it, but a slash
                // word cannot, because the slash test below refuses any token that also holds a
                // stab entry.
                attack = Action.Attack.STAB;
                attackString = stringTokens[i];
            }

            if(this.isKick(stringTokens[i]))
            {
                attack = Action.Attack.KICK;
                attackString = stringTokens[i];
            }
            if(this.isSlash(stringTokens[i]) && !this.isStab(stringTokens[i]))
            {
                attack = Action.Attack.SLASH;
                attackString = stringTokens[i];
            }

            // determine location represented by input, if any
            if (this.isBodyLocation(stringTokens[i]))
            {
                location = Action.Location.BODY;
                locationString = stringTokens[i];
            }
            if (this.isExtremity(stringTokens[i]))
            {
                location = Action.Location.LIMBS;
                locationString = stringTokens[i];
            }
            if (this.isLowBlow(stringTokens[i]))
            {
                location = Action.Location.LOW_BLOW;
                locationString = stringTokens[i];
            }
            if (this.isUpperLocation(stringTokens[i]) && !this.isBodyLocation(stringTokens[i]))
            {
                // Head is tested last, so it replaces a limb or low-blow match from the same
                // token, but the body guard means it never replaces a body match.
                location = Action.Location.HEAD_NECK;
                locationString = stringTokens[i];
            }
        }
        // Each word field holds the last token that set its category, or an empty string if no
        // token matched that category.
        return new Action(location, locationString, attack, attackString, defense, defenseString);
    }

    /**
     * Returns true at the first duck entry found inside s via indexOf, so bowl counts through bow;
     * an empty s matches nothing and a null s throws NullPointerException.
     */
    public boolean isDuck(String s)
    {
        for(int i=0; i<this.duckStrings.length; i++)
        {
            if(s.indexOf(this.duckStrings[i]) > -1)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan over dodgeStrings; avoiding matches through avoid.
     */
    public boolean isDodge(String s)
    {
        for(int i=0; i<this.dodgeStrings.length; i++)
        {
            if(s.indexOf(this.dodgeStrings[i]) > -1)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan over parryStrings; blocking matches through block.
     */
    public boolean isParry(String s)
    {
        for(int i=0; i<this.parryStrings.length; i++)
        {
            if(s.indexOf(this.parryStrings[i]) > -1)
            {
                return true;
            }
        }
        return false;
    }
    /**
     * Same scan over slashStrings; execute matches through cut.
     */
    public boolean isSlash(String s)
    {
        for(int i=0; i<this.slashStrings.length; i++)
        {
            if(s.indexOf(this.slashStrings[i]) > -1)
            {
                return true;
            }
        }
        return false;
    }
    /**
     * Same scan over bodyStrings; ribs matches through rib.
     */
    public boolean isBodyLocation(String s)
    {
        for(int i=0; i<this.bodyStrings.length; i++)
        {
            if(s.indexOf(this.bodyStrings[i]) > -1)
            {
                return true;
            }
        }
        return false;
    }
    /**
     * Same scan over limbStrings; harm matches through arm.
     */
    public boolean isExtremity(String s)
    {
        for(int i=0; i<this.limbStrings.length; i++)
        {
            if(s.indexOf(this.limbStrings[i]) > -1)
            {
                return true;
            }
        }
        return false;
    }
    /**
     * Same scan over lowBlowStrings; peanuts matches through nuts.
     */
    public boolean isLowBlow(String s)
    {
        for(int i=0; i<this.lowBlowStrings.length; i++)
        {
            if(s.indexOf(this.lowBlowStrings[i]) > -1)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan over headStrings; hearing matches through ear.
     */
    public boolean isUpperLocation(String s)
    {
        for(int i=0; i<this.headStrings.length; i++)
        {
            if(s.indexOf(this.headStrings[i]) > -1)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan over stabStrings; killing matches through kill.
     */
    public boolean isStab(String s)
    {
        for(int i=0; i<this.stabStrings.length; i++)
        {
            if(s.indexOf(this.stabStrings[i]) > -1)
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Same scan over kickStrings; dropkick matches through kick.
     */
    public boolean isKick(String s)
    {
        for(int i=0; i<this.kickStrings.length; i++)
        {
            if(s.indexOf(this.kickStrings[i]) > -1)
            {
                return true;
            }
        }
        return false;
    }

}
