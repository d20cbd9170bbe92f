/*
 * Computes screen positions for player tokens laid out as a U: down the right edge, across the
 * bottom, then up the left edge. calculateUShapePositions picks the portrait or landscape routine.
 * Portrait takes side and bottom counts from a fixed table and builds through
 * createUShapePositions, while landscape splits the count into thirds itself. Both list positions
 * in walking order, right side top to bottom, bottom right to left, left side bottom to top, so
 * list index follows the seats around the U.
 */
package com.sydazo.notes.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LayoutCalculator {
    
    /**
     * Subtracting this from an edge, or half of it from a center, gives a token's left x.
     */
    private const val TOKEN_SIZE = 60
    private const val LABEL_HEIGHT = 14
    private const val TOTAL_TOKEN_HEIGHT = TOKEN_SIZE + LABEL_HEIGHT
    
    fun calculateUShapePositions(
        playerCount: Int,
        screenWidth: Dp,
        screenHeight: Dp,
        isLandscape: Boolean
    ): List<TokenPosition> {
        return if (isLandscape) {
            calculateLandscapePositions(playerCount, screenWidth, screenHeight)
        } else {
            calculatePortraitPositions(playerCount, screenWidth, screenHeight)
        }
    }
    
    private fun calculatePortraitPositions(
        playerCount: Int,
        screenWidth: Dp,
        screenHeight: Dp
    ): List<TokenPosition> {
        val sideMargin = 30.dp
        val topMargin = 80.dp
        // The bottom row sits 40 dp plus one token height above the bottom edge, and side tokens
        // are spread between topMargin and this row.
        val bottomY = screenHeight - 40.dp - TOKEN_SIZE.dp
        val chartHeight = bottomY - topMargin
        
        // Each case gives tokens per side, then on the bottom, with 2 × side + bottom equal to the
        // player count, e.g. 10 → 4, 4, 2. Any count outside 5 to 20 gets an empty list.
        return when (playerCount) {
            5 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 2, 1)
            6 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 3, 0)
            7 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 3, 1)
            8 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 4, 0)
            9 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 4, 1)
            10 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 4, 2)
            11 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 5, 1)
            12 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 5, 2)
            13 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 6, 1)
            14 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 6, 2)
            15 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 7, 1)
            16 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 7, 2)
            17 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 8, 1)
            18 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 8, 2)
            19 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 9, 1)
            20 -> createUShapePositions(chartHeight, screenWidth, sideMargin, topMargin, bottomY, 9, 2)
            else -> emptyList()
        }
    }
    
    private fun createUShapePositions(
        chartHeight: Dp,
        componentWidth: Dp,
        padding: Dp,
        topOffset: Dp,
        bottomY: Dp,
        sideCount: Int,
        bottomCount: Int
    ): List<TokenPosition> {
        val positions = mutableListOf<TokenPosition>()
        
        // Calculate positions for each side
        val sideSpacing = chartHeight / (sideCount + 1)
        
        // Right side (from top to bottom)
        for (i in 1..sideCount) {
            val x = componentWidth - padding - TOKEN_SIZE.dp
            val y = topOffset + (sideSpacing * i)
            positions.add(TokenPosition(x, y))
        }
        
        // Bottom
        if (bottomCount == 1) {
            positions.add(TokenPosition(componentWidth / 2 - TOKEN_SIZE.dp / 2, bottomY))
        } else if (bottomCount == 2) {
            // Centered at 75% and 25% of the width
            positions.add(TokenPosition(componentWidth * 0.75f - TOKEN_SIZE.dp / 2, bottomY))
            // Added after the 75% token so the bottom still runs right to left in the list.
            positions.add(TokenPosition(componentWidth * 0.25f - TOKEN_SIZE.dp / 2, bottomY))
        }
        
        // Left side (from bottom to top)
        for (i in sideCount downTo 1) {
            val x = padding
            val y = topOffset + (sideSpacing * i)
            positions.add(TokenPosition(x, y))
        }
        
        return positions
    }
    
    private fun calculateLandscapePositions(
        playerCount: Int,
        screenWidth: Dp,
        screenHeight: Dp
    ): List<TokenPosition> {
        val sideMargin = 100.dp
        val chartWidth = screenWidth - (sideMargin * 2)
        val topMargin = 70.dp
        
        val positions = mutableListOf<TokenPosition>()
        
        // Calculate distribution for U-shape: right, bottom, left
        val rightSideCount = (playerCount + 2) / 3  // Round up
        val bottomCount = playerCount / 3  // Round down
        val leftSideCount = playerCount - rightSideCount - bottomCount
        
        val chartHeight = screenHeight - topMargin - sideMargin
        // Spacing uses the right count only. At i = rightSideCount + 1 the right formula would
        // reach screenHeight − sideMargin, the bottom row, so side tokens stay between topMargin
        // and that row.
        val sideSpacing = chartHeight / (rightSideCount + 1)
        
        // Right side (from top to bottom)
        for (i in 1..rightSideCount) {
            positions.add(TokenPosition(
                screenWidth - sideMargin - TOKEN_SIZE.dp, 
                topMargin + (sideSpacing * i)
            ))
        }
        
        // Bottom (from right to left)
        val bottomSpacing = chartWidth / (bottomCount + 1)
        // x steps left from screenWidth − sideMargin; width 1000 with 2 bottom tokens gives
        // spacing about 266.7, so x ≈ 633.3 and 366.7.
        for (i in 1..bottomCount) {
            positions.add(TokenPosition(
                screenWidth - sideMargin - (bottomSpacing * i), 
                screenHeight - sideMargin
            ))
        }
        
        // Left side (from bottom to top)
        for (i in 1..leftSideCount) {
            // Measured up from the bottom row with the right side's spacing, so a short left side
            // leaves the topmost right slot unmatched.
            positions.add(TokenPosition(
                sideMargin, 
                screenHeight - sideMargin - (sideSpacing * i)
            ))
        }
        
        return positions
    }
}
