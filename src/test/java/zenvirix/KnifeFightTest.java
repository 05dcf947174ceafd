/*
 * The tests drive a KnifeFight directly, mostly with Actions from a real Interpreter. They check
 * isAttackSuccessful over every combination of the enums, the wound counters across rounds, and
 * the exact report at the end of a fight. Some tests set yourWounds and opponentWounds directly to
 * reach a state. Expected reports use KnifeFight.lineSeparator so that their line ends match the
 * fight's.
 */
package zenvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * KnifeFight: the attack table and whole fights. Every opponent move is random, so each test
 * asserts what holds for every draw.
 */
public class KnifeFightTest
{
    /**
     * The expected reports are compared with equals, so a final round may report nothing besides
     * them.
     */
    private static final String LOSS = "The last injury is too much for you to handle "
        + "and you expire from blood loss." + KnifeFight.lineSeparator;
    private static final String WIN = "Your opponent expires from his many wounds."
        + "  Congratulations, you're the winner!" + KnifeFight.lineSeparator;

    private Interpreter interpreter = new Interpreter();
    private KnifeFight fight = new KnifeFight();

    @Test
    public void attackTable()
    {
        // Attack and defense pairs that stop the attack anywhere, and those that need HEAD_NECK.
        List<String> stopped = Arrays.asList("KICK DODGE", "SLASH PARRY", "STAB PARRY",
            "STAB DODGE", "SLASH DUCK HEAD_NECK", "STAB DUCK HEAD_NECK");
        // Example: SLASH DUCK BODY is in neither list, so it must succeed, while SLASH DUCK
        // HEAD_NECK must be stopped. The row string is the failure message, so a failure names the
        // triple.
        for (Action.Attack a : Action.Attack.values())
        {
            for (Action.Defense d : Action.Defense.values())
            {
                for (Action.Location l : Action.Location.values())
                {
                    String row = a + " " + d + " " + l;
                    boolean expected = !stopped.contains(a + " " + d) && !stopped.contains(row);
                    assertEquals(row, expected, fight.isAttackSuccessful(a, d, l));
                }
            }
        }
    }

    @Test
    public void woundsCarryOverUntilThreeEndTheFight()
    {
        Action stab = interpreter.interpret("stab his throat");
        String report = "";
        int rounds = 0;
        // The cap of 1000 rounds ends the loop even if neither side ever reaches the final report.
        while (!report.equals(LOSS) && !report.equals(WIN) && rounds < 1000)
        {
            int before = fight.yourWounds + fight.opponentWounds;
            report = fight.executeAction(stab);
            // Wounds never go down from one round to the next.
            assertTrue(fight.yourWounds + fight.opponentWounds >= before);
            rounds++;
        }
        // Three wounds on the player must give LOSS; otherwise the report must be WIN.
        assertEquals(fight.yourWounds == 3 ? LOSS : WIN, report);
        assertTrue(fight.yourWounds == 3 || fight.opponentWounds == 3);
        int yours = fight.yourWounds;
        int his = fight.opponentWounds;
        // After the end, another action repeats the same report and changes neither counter.
        assertEquals(report, fight.executeAction(stab));
        assertEquals(yours, fight.yourWounds);
        assertEquals(his, fight.opponentWounds);
    }

    @Test
    public void woundReportsAndPlayerLosesWhenBothReachThree()
    {
        Action stab = interpreter.interpret("stab");
        fight.yourWounds = 1;
        fight.opponentWounds = 2;
        // One wound reads as light bleeding and two as profuse. Only the start is checked, since
        // the rest depends on the opponent's random move.
        assertTrue(fight.executeAction(stab).startsWith("You are lightly bleeding."
            + KnifeFight.lineSeparator + "Your opponent is bleeding profusely from many wounds."));
        fight.yourWounds = 3;
        fight.opponentWounds = 3;
        // When both sides have three wounds, the player's loss is reported.
        assertEquals(LOSS, fight.executeAction(stab));
    }

    @Test
    public void commandWithoutAttackIsRefusedAndOpponentStillActs()
    {
        for (String command : new String[] { "", "parry his throat" })
        {
            // Both commands yield Attack.NONE: the empty one has no words, and the other has only
            // defense and location words.
            String report = fight.executeAction(interpreter.interpret(command));
            assertTrue(report, report.contains("You can't do this, it's an i.f. knife fight!"));
            // The opponent's turn appears either as no attack or as a hit line that contains " you
            // in the ".
            assertTrue(report, report.contains("Your opponent doesn't attack")
                || report.contains(" you in the "));
            // A refused command never wounds the opponent.
            assertEquals(0, fight.opponentWounds);
        }
    }
}
