/*
 * Each test feeds a command string to one Interpreter and checks all six fields of the returned
 * Action through assertAction: the enum value and the player's word kept for defense, attack and
 * location. The cases cover how words are found, which keyword wins within one token and across
 * tokens, and the defaults when a kind of word is missing.
 */
package zenvirix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Interpreter: attack, location and defense words, precedence and the player's wording.
 */
public class InterpreterTest
{
    /**
     * JUnit builds a new test instance for each test method, so no interpreter state carries
     * between tests.
     */
    private Interpreter interpreter = new Interpreter();

    private void assertAction(Action a, Action.Defense d, String ds, Action.Attack at, String as,
        Action.Location l, String ls)
    {
        assertEquals(d, a.defense);
        assertEquals(ds, a.defenseString);
        assertEquals(at, a.attack);
        assertEquals(as, a.attackString);
        assertEquals(l, a.location);
        assertEquals(ls, a.locationString);
    }

    @Test
    public void commandKeepsPlayersWording()
    {
        // The kept words are lowercased, and the location word keeps its trailing "!", so it is
        // the whole space-separated token.
        assertAction(interpreter.interpret("Parry and STAB his throat!"),
            Action.Defense.PARRY, "parry", Action.Attack.STAB, "stab",
            Action.Location.HEAD_NECK, "throat!");
        // With no defense word, the defense is NONE and its text is empty.
        assertAction(interpreter.interpret("slash his leg"),
            Action.Defense.NONE, "", Action.Attack.SLASH, "slash", Action.Location.LIMBS, "leg");
    }

    @Test
    public void withinOneTokenParrySlashAndHeadWin()
    {
        // Each hyphenated token holds several keywords: parry beats duck and dodge, slash beats
        // kick, and head beats arm and groin, while the kept text is the whole token.
        assertAction(interpreter.interpret("duck-dodge-parry kick-slash arm-groin-head"),
            Action.Defense.PARRY, "duck-dodge-parry", Action.Attack.SLASH, "kick-slash",
            Action.Location.HEAD_NECK, "arm-groin-head");
    }

    @Test
    public void lastMatchingTokenWins()
    {
        // Across separate tokens the later token decides, even where it holds the keyword that
        // loses within one token.
        assertAction(interpreter.interpret("parry dodge slash kick throat groin"),
            Action.Defense.DODGE, "dodge", Action.Attack.KICK, "kick",
            Action.Location.LOW_BLOW, "groin");
    }

    @Test
    public void noWordsGiveNoneAndBodyWithEmptyText()
    {
        // A missing location gives BODY, and empty input gives NONE for the attack as well.
        assertAction(interpreter.interpret("stab"),
            Action.Defense.NONE, "", Action.Attack.STAB, "stab", Action.Location.BODY, "");
        assertAction(interpreter.interpret(""),
            Action.Defense.NONE, "", Action.Attack.NONE, "", Action.Location.BODY, "");
    }
}
