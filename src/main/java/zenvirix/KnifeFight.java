/*
 * Resolves one round of a knife fight between the player's parsed Action and a randomly drawn
 * opponent move, returning the narration as text. executeAction first reports wound status from
 * the counts left by earlier rounds and ends there once either side has three, then resolves the
 * player's attack against the opponent's defense and the opponent's attack against the player's
 * defense through isAttackSuccessful. The two wound counters live on the instance and persist
 * across calls, so one KnifeFight object carries one whole fight. The opponent's words come from
 * Interpreter's static lists.
 */
package zenvirix;

import java.util.Random;

public class KnifeFight
{
    /**
     * Platform line separator read from the system property, appended after each sentence of
     * narration.
     */
    public static String lineSeparator = System.getProperty("line.separator");

    /**
     * Hits taken by the player; raised by one per successful opponent attack and read at the start
     * of the next call, where three ends the fight.
     */
    public int yourWounds = 0;
    /**
     * Hits dealt to the opponent; raised by one per successful player attack and read the same
     * way.
     */
    public int opponentWounds = 0;
    public KnifeFight()
    {
    }

    public String executeAction(Action a)
    {
        String returnString = "";
        // A new Random per call draws the opponent's location, attack and defense, then a word for
        // each from the matching Interpreter list.
        Random r = new Random();
        int randInt = 0;
        Action.Location[] locations = Action.Location.values();
        randInt = r.nextInt(locations.length);
        Action.Location opponentLocation = locations[randInt];
        // NONE is folded into BODY, so of the five Location values BODY is drawn two times in five
        // and each other location one time in five.
        if(opponentLocation == Action.Location.NONE)
        {
            opponentLocation = Action.Location.BODY;
        }

        String opponentLocationString = "";
        String opponentAttackString = "";
        String opponentDefenseString = "";

        switch(opponentLocation)
        {
            case LOW_BLOW:
                randInt = r.nextInt(Interpreter.lowBlowStrings.length);
                opponentLocationString = Interpreter.lowBlowStrings[randInt];
                break;
            case HEAD_NECK:
                randInt = r.nextInt(Interpreter.headStrings.length);
                opponentLocationString = Interpreter.headStrings[randInt];
                break;
            case BODY:
                randInt = r.nextInt(Interpreter.bodyStrings.length);
                opponentLocationString = Interpreter.bodyStrings[randInt];
                break;
            case LIMBS:
                randInt = r.nextInt(Interpreter.limbStrings.length);
                opponentLocationString = Interpreter.limbStrings[randInt];
                break;
        }

        Action.Attack[] attacks = Action.Attack.values();
        randInt = r.nextInt(attacks.length);
        // NONE stays possible for attack and defense, so the opponent skips attacking in one draw
        // out of four and skips defending likewise, leaving that word empty.
        Action.Attack opponentAttack = attacks[randInt];

        switch(opponentAttack)
        {
            case KICK:
                randInt = r.nextInt(Interpreter.kickStrings.length);
                opponentAttackString = Interpreter.kickStrings[randInt];
                break;
            case SLASH:
                randInt = r.nextInt(Interpreter.slashStrings.length);
                opponentAttackString = Interpreter.slashStrings[randInt];
                break;
            case STAB:
                randInt = r.nextInt(Interpreter.stabStrings.length);
                opponentAttackString = Interpreter.stabStrings[randInt];
                break;
        }
        
        Action.Defense[] defenses = Action.Defense.values();
        randInt = r.nextInt(defenses.length);
        Action.Defense opponentDefense = defenses[randInt];

        switch(opponentDefense)
        {
            case DODGE:
                randInt = r.nextInt(Interpreter.dodgeStrings.length);
                opponentDefenseString = Interpreter.dodgeStrings[randInt];
                break;
            case DUCK:
                randInt = r.nextInt(Interpreter.duckStrings.length);
                opponentDefenseString = Interpreter.duckStrings[randInt];
                break;
            case PARRY:
                randInt = r.nextInt(Interpreter.parryStrings.length);
                opponentDefenseString = Interpreter.parryStrings[randInt];
                break;
        }

        // Status uses counts from earlier rounds, so a third wound dealt this round is only
        // announced on the next call. Once a count is three the method returns before any
        // exchange, so counts never exceed three and every later call repeats the same message.
        // The player's count is checked first, so if both reach three together the loss message is
        // returned.
        switch(this.yourWounds)
        {
            case 1:
                returnString += "You are lightly bleeding." + lineSeparator;
                break;
            case 2:
                returnString += "You are bleeding profusely from many wounds.";
                returnString += lineSeparator;
                break;
            case 3:
                return "The last injury is too much for you to handle " +
                    "and you expire from blood loss." + lineSeparator;
        }

        switch(this.opponentWounds)
        {
            case 1:
                returnString += "Your opponent is lightly bleeding.";
                returnString += lineSeparator;
                break;
            case 2:
                returnString += "Your opponent is bleeding profusely from " +
                    "many wounds." + lineSeparator;
                break;
            case 3:
                return "Your opponent expires from his many wounds." +
                    "  Congratulations, you're the winner!" + lineSeparator;
        }

        // A command with no attack word gives the player no strike this round, though the
        // opponent's attack below is still resolved.
        if(a.attack == Action.Attack.NONE)
        {
            returnString += "You can't do this, it's an i.f. knife fight!" +
                lineSeparator;
        } else if (opponentDefense == Action.Defense.NONE) {
            // With defense NONE, isAttackSuccessful falls through to true for every attack, so
            // here the opponent always takes a wound.
            if(this.isAttackSuccessful(a.attack, opponentDefense,a.location))
            {
                returnString += "You take advantage of an opening and " +
                    a.attackString + " him in the " + a.locationString + ".";
                this.opponentWounds++;
            } else {
                returnString += "You try to " + a.attackString +
                " him in the " + a.locationString + " but fail.";
            }
        } else {
            if(this.isAttackSuccessful(a.attack, opponentDefense,a.location))
            {
                returnString += "He tries to " + opponentDefenseString +
                    " but you " + a.attackString + " him in the " +
                    a.locationString + " while " + a.defenseString + ".";
                this.opponentWounds++;
            } else {
                // The defense verb is put into third person by appending s, e.g. dodge becomes
                // dodges.
                returnString += "You try to " + a.attackString +
                    " him in the " + a.locationString + " but he " +
                    opponentDefenseString + "s.";
            }
        }
        returnString += lineSeparator;

        // opponent's attack
        if(opponentAttack == Action.Attack.NONE)
        {
            returnString += "Your opponent doesn't attack and circles you warily.";
        } else if (a.defense == Action.Defense.NONE) {
            // The opponent's randomly drawn location decides whether the player's duck helps: a
            // duck blocks a stab or slash to HEAD_NECK but not one to the body.
            if(this.isAttackSuccessful(opponentAttack, a.defense, opponentLocation))
            {
                returnString += "You fail to defend this round and he " +
                    opponentAttackString + "s you in the " +
                    opponentLocationString +  ".";
                this.yourWounds++;
            } else {
                returnString += "He tries to " + opponentAttackString +
                " you in the " + opponentLocationString + " but fails.";
            }
        } else {
            if(this.isAttackSuccessful(opponentAttack, a.defense,opponentLocation))
            {
                returnString += "You try to "+a.defenseString+" but he " +
                    opponentAttackString + "s you in the " +
                    opponentLocationString + ".";
                this.yourWounds++;
            } else {
                returnString += "He tries to " + opponentAttackString +
                    " you in the " + opponentLocationString +
                    " but you successfully " + a.defenseString + ".";
            }
        }
        // Ends the narration with a trailing line separator after the opponent's half of the
        // round.
        return returnString + KnifeFight.lineSeparator;
    }

    /**
     * Decides whether an attack lands against a defense at a location: a kick is stopped only by a
     * dodge; a slash by a parry, or by a duck aimed at HEAD_NECK; a stab by a parry or a dodge, or
     * by a duck at HEAD_NECK. Every other pairing, including defense NONE and attack NONE, returns
     * true. Example: STAB with DUCK at BODY passes both stab checks and lands, while the same stab
     * at HEAD_NECK is stopped.
     */
    public boolean isAttackSuccessful(Action.Attack a, Action.Defense d, Action.Location l)
    {
        switch(a)
        {
            case KICK:
                if (d == Action.Defense.DODGE)
                {
                    return false;
                }
                break;
            case SLASH:
                if (d == Action.Defense.PARRY) return false;
                if (d == Action.Defense.DUCK && l == Action.Location.HEAD_NECK)
                {
                    return false;
                }
                break;
            case STAB:
                if(d == Action.Defense.PARRY || d == Action.Defense.DODGE)
                {
                    return false;
                }
                if(d == Action.Defense.DUCK && l == Action.Location.HEAD_NECK)
                {
                    return false;
                }
                break;
        }
        return true;
    }
}
